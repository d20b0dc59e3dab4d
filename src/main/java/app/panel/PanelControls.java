/*
 * Front-layer panel that places two on-screen control buttons bound to the controller's SHOOT and
 * JUMP actions. The click switch has no cases and the lifecycle hooks are empty, so this panel
 * only positions the controls.
 */
package app.panel;

import app.core.E;

import pp.core.PPPanel;
import pp.core.drawable.PPButton;
import pp.core.drawable.PPButtonControl;
import pp.manager.control.PPController;

public class PanelControls  extends PPPanel{

	private PPButtonControl _btnShoot; 
	private PPButtonControl _btnJump; 
	
	// *******************************************************************************
	// * CONSTRUCTOR
	// *******************************************************************************
	public PanelControls(int id){
		super(id,E.BG_FRONT);
		
		// Jump sits at (388,10) and shoot 100 further right, at (488,10).
		setCurrentXY(388, 10);
		_btnShoot 		= addOneButtonControl(currentX+100,  currentY, PPController.SHOOT ,0, 	"btnControl_shoot");
		_btnJump 		= addOneButtonControl(currentX,  currentY, PPController.JUMP ,0, 	"btnControl_jump");
	
		
	}

	
	// *******************************************************************************
	// * CALLBACKS
	// *******************************************************************************

		@Override
	public void callbackOnClick(PPButton item) {
		
		// With no cases, every click type falls through with no effect here.
		switch (item.type){

			
		}
		
	}
		

	// *******************************************************************************
	// * CALLBACKS FOR PANELS AND BUTTONS
	// *******************************************************************************

		
	@Override public void onLevelStart(){	}
	@Override public void onFightStart(){
	}
	@Override public void onLevelOver() {	}
	
	
	
}
