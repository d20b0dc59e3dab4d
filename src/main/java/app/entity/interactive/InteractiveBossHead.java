package app.entity.interactive;

import app.core.E;
import app.core.Game;

import java.util.ArrayList;

import pp.entity.PPEntityInfo;
import pp.entity.parent.PPEntityInteractive;
import pp.entity.parent.PPEntityProjectile;
import pp.panel.PPPanelScenario;

public class InteractiveBossHead extends PPEntityInteractive {

	/**
	 * Boss's head who talk to the player at start
	 */

	// Vars
	private float _incrementFlotte, _incrementSpeak, _incrementSpeakMax;
	private boolean _isBeingHit, _isSpeaking, _isInPlace, _isPhrase1, _isEscaping;

	// -------------------
	// Speech
	// -------------------
	// Vars
	private ArrayList<String> _aPhrases1;
	private ArrayList<String> _aPhrases2;
	private int _currentPhraseIndex;
	

	// ===============================================================
	// -----------------------
	// Init
	// -----------------------
	@Override
	public void destroy() {
		super.destroy();
	}
	public InteractiveBossHead(PPEntityInfo i) {
		super(i);
		
		// Initializers
		i.sAnim = "monster_boss_head_0";
		i.sAnimNbFrames = 6;
		mustCheckOutOfScreen = true;
		
		// Inits
		setup();
	}
	@Override
	public void onCreationComplete() {
		super.onCreationComplete();
		
		// State
		_incrementFlotte = 0f;
		_incrementSpeak = 0f;
		_incrementSpeakMax = 40f;
		_isSpeaking = false;
		_isInPlace = false;
		_isPhrase1 = true;
		_currentPhraseIndex = 0;
		
		// Phrases
		_aPhrases1 = new ArrayList<String>();
		_aPhrases2 = new ArrayList<String>();
		// The two lists stay index-aligned, so entry n of _aPhrases2 is the second line spoken
		// after entry n of _aPhrases1.
		_aPhrases1.add("SO YOU ARE THE GATE KEEPER ?");			_aPhrases2.add("");
		_aPhrases1.add("THAT'S PATHETIC");						_aPhrases2.add("");
		_aPhrases1.add("THOSE BOOMERANGS WON'T");				_aPhrases2.add("HELP YOU, LITTLE MAN");
		_aPhrases1.add("MY ARMY IS HERE TO TAKE OVER");			_aPhrases2.add("YOUR VILLAGE");
		_aPhrases1.add("SHOOT ME AND THEY");					_aPhrases2.add("WILL COME");
		
		// Scenario
		((PPPanelScenario)Game.getPanel(E.PANEL_SCENARIO)).setTheSpeaker(this);
	}
	
	
	// ===============================================================
	// -----------------------
	// Events
	// -----------------------
	// External causes
	@Override
	public void vsProjectile(PPEntityProjectile pProjectile) {
		
		// Only once
		if(!_isEscaping) {
			// Set first, so any later projectile contact skips this block; the flag is never
			// reset.
			_isEscaping = true;
			
			// Start fight
			Game.LOGIC.doStartFight();
			anim.goToAndPlayForever(5,5,0f);
			_isBeingHit = true;
			pProjectile.b.mustBeDestroyed = true;
			b.y += 10f;
		}
		
	}
	
	// Speech
	@Override
	public void onSpeechDone() {
		anim.goToAndStop(0);
		
		// Increment speech
		if(_isPhrase1) {
			_isPhrase1 = false;
			_incrementSpeak = _incrementSpeakMax;
		}
		else {
			_isPhrase1 = true;
			_currentPhraseIndex++;
		}
		
		// Keep talking while phrases remain
		if(_currentPhraseIndex < _aPhrases1.size()) {
			_isSpeaking = false;
		}
	}
	
	@Override
	public void update(float pDt) {
		super.update(pDt);
		
		// Speech
		updateSpeech(pDt);
		
		// Escaping
		if(_isEscaping) {
			b.y += 7f;
			if(b.y > _limitTop) 	b.mustBeDestroyed = true;
		}
	}
	
	private void updateSpeech(float pDt) {
		
		// Floating
		_incrementFlotte += pDt;
		// Adding cos(t/12)*0.3 on each call makes y oscillate around its start, one cycle lasting
		// about 75 units of _incrementFlotte.
		b.y += Math.cos(_incrementFlotte/12f)*0.3d;
		
		// Speech
		if(!_isSpeaking) {
			_incrementSpeak += pDt;
			// With pDt 1, the pause lasts 41 calls, since the counter must exceed 40 rather than
			// reach it.
			if(_incrementSpeak > _incrementSpeakMax) {
				_incrementSpeak = 0f;
				_isSpeaking = true;
				anim.goToAndPlayForever(0,3,8f);
				if(_isPhrase1) 		((PPPanelScenario)Game.getPanel(E.PANEL_SCENARIO)).doSpeak(_aPhrases1.get(_currentPhraseIndex),1);
				else 				((PPPanelScenario)Game.getPanel(E.PANEL_SCENARIO)).doSpeak(_aPhrases2.get(_currentPhraseIndex),2);
			}
		}
	}
	
}
