/*
 * Front-layer panel holding a dual sound button (type 1) and a pause button (type 2). The sound
 * button's starting state comes from the saved preference. Clicks dispatch by type: 0 replays, 1
 * toggles sound and mirrors the result, and 2 toggles pause. The lifecycle hooks are empty.
 */
package app.panel;

import app.core.E;
import app.core.Game;

import pp.core.PPPanel;
import pp.core.drawable.PPButton;
import pp.core.drawable.PPButtonDual;

public class PanelBoardFront extends PPPanel {

	
	private PPButtonDual _btnSound;
	private PPButton _btnPause;
	
	
	// *******************************************************************************
	// * CONSTRUCTOR
	// *******************************************************************************
	public PanelBoardFront(int id) {
		super(id,E.BG_FRONT);
		
		// The sound button sits at (8,3) and the pause button 40 to its right.
		setCurrentXY(8, 3);
		// SOUND
		_btnSound = addOneButtonDual(currentX,  currentY,  1 , 0 , "btnSound" , "btnSound" );
		// The button is activated first and switched off only when the saved preference says sound
		// is off, so its initial look matches that setting.
		_btnSound.doActivate();
		// PAUSE
		_btnPause = addOneButton(currentX+40,  currentY,  2 , 0 , "btnPause");

	
		if (Game.PREFERENCES.getIsSound() == false)
			_btnSound.doDeactivate();

		
		
	}



	// *******************************************************************************
	// * CALLBACKS
	// *******************************************************************************
	@Override
	public void callbackOnClick(PPButton theButton) {
		switch (theButton.type){
		
			case 0:			Game.LOGIC.doReplay(); 			break;
			case 1:
				// The result of the toggle decides the button state, keeping the icon and the
				// sound setting in step.
				if (Game.SOUND.toggleMusicAndSound()==true)		theButton.doActivate();
				else											theButton.doDeactivate();
				break;
			case 2: 			Game.DIRECTOR.doTogglePause();	break;
		}
	}	
	@Override
	public void onLevelStart(){
	}
	@Override
	public void onFightStart() {
	}
	@Override
	public void onLevelOver(){
	}

	
}
