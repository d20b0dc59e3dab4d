/*
 * Back-layer panel that creates no buttons of its own but dispatches clicks by button type: 0
 * replays, 1 toggles music and sound, and 2 toggles pause. Its level lifecycle hooks are empty.
 */
package app.panel;

import app.core.E;
import app.core.Game;

import pp.core.PPPanel;
import pp.core.drawable.PPButton;

public class PanelBoardBack extends PPPanel {

	
	private PPButton _btnPause;
	private PPButton _btnSound;
	
	
	// *******************************************************************************
	// * CONSTRUCTOR
	// *******************************************************************************
	public PanelBoardBack(int id) {
		super(id,E.BG_BACK);

	}



	// *******************************************************************************
	// * CALLBACKS
	// *******************************************************************************
	@Override
	public void callbackOnClick(PPButton theButton) {
		switch (theButton.type){
		
			case 0:			Game.LOGIC.doReplay(); 			break;
			case 1:
				// The button state follows the boolean that the toggle returns rather than
				// flipping on its own, so it cannot drift from the sound setting.
				if (Game.SOUND.toggleMusicAndSound()==true)		theButton.doActivate();
				else											theButton.doDeactivate();
				break;
			case 2: 			Game.DIRECTOR.doTogglePause();	break;
		}
	}	
	@Override
	public void onLevelStart(){}
	@Override
	public void onFightStart() {
	}
	@Override
	public void onLevelOver(){
	}

	
}
