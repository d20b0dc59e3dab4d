package app.entity.interactive;

import app.core.E;
import app.core.Game;

import pp.entity.PPEntityInfo;
import pp.entity.parent.PPEntityInteractive;

public class InteractiveHeroBody extends PPEntityInteractive {
	
	// Vars
	private float _incrementBleed;
	private boolean _mustBleed;
	private int _incrementModulo;
	

	// ===============================================================
	// -----------------------
	// Init
	// -----------------------
	public InteractiveHeroBody(PPEntityInfo i) {
		super(i);
		
		// Initializers
		i.sAnim = "interactive_heroBody";
		i.sAnimNbFrames = 1;
		
		// Inits
		setup();
	}
	@Override
	public void onCreationComplete() {
		super.onCreationComplete();
		
		// Initializers
		_incrementBleed = 1f;
		_mustBleed = true;
		_incrementModulo = 0;
		groundY = 179f;
	}
	
	
	@Override
	public void update(float pDt) {
		
		// Gravity
		doFall(pDt);
		
		// Effect of blood
		if(_mustBleed) {
			_incrementBleed -= 0.01d * pDt;
			// Each call emits with probability strength×pDt, and particle speed 1.5 + 3×strength
			// fades as the bleeding weakens.
			if(Math.random() < _incrementBleed * pDt) {
				Game.LOGIC.currentLevel.theParticules.addParticules(px,py+2f,E.PARTICULE_BLOOD,3,1.5f + _incrementBleed*3f,0f,0f);
			}
		}
		
		// Stop effect
		if(_incrementBleed < 0)	_mustBleed = false;
		
		// Update
		super.update(pDt);
	}
	
}
