/*
 * Front-layer title panel with the game title image and a "TAP TO START" text that blinks
 * indefinitely. No delayed callbacks or clicks are handled, and the lifecycle hooks are empty, so
 * nothing in this panel changes its visibility after construction.
 */
package app.panel;

import app.core.E;
import app.core.Game;
import app.core.PP;

import pp.core.PPPanel;
import pp.core.drawable.PPButton;
import pp.core.drawable.PPText;
import pp.manager.delay.PPDelayItem;

public class PanelTapToStart  extends PPPanel{

	
	private PPText _tTapToStart;

	// *******************************************************************************
	// * CONSTRUCTOR
	// *******************************************************************************
	public PanelTapToStart(int id){
		super(id,E.BG_FRONT);
	
		addOneImage(0,  225, "gameTitle");
		
		setCurrentXY(294, 210);
		// The text is created at x=294 and then centred horizontally by doCenterX, so 294 is not
		// its final left edge.
		_tTapToStart 		= addOneText(currentX,  currentY,  "TAP TO START", PP.COLOR_BLACK , 2f,E.FONT_B04_BOLD);
		_tTapToStart.doCenterX();

		// Blinking starts at construction with the argument 20 and is not stopped anywhere in this
		// panel.
		Game.BLINK.doBlinkForever(this,_tTapToStart,20);
		
	}


	// *******************************************************************************
	// * CALLBACKS
	// *******************************************************************************

		@Override public void callbackOnDelay(PPDelayItem item) {
			
			switch (item.type){
			
			}
			

		}
		@Override public void onLevelStart(){	}
		@Override public void onFightStart() {}
		@Override public void onLevelOver() {}

		// *******************************************************************************
		// * CALLBACKS FOR PANELS AND BUTTONS
		// *******************************************************************************

			
		@Override public void callbackOnClick(PPButton item) {
			
			switch (item.type){

			
			}
			
		}
	
	
}
