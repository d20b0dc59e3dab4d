package app.panel;

import app.core.E;
import app.core.Game;

import pp.core.PPPanel;
import pp.core.drawable.PPButton;
import pp.core.drawable.PPImage;
import pp.manager.delay.PPDelayItem;

/**
 * Front-layer panel showing jump and shoot tutorial images before the fight begins. onLevelStart
 * hides both images and schedules a delayed callback. When that callback fires and the fight has
 * not started, the images are moved off opposite edges, made visible and tweened in. onFightStart
 * tweens them out of the world, and onLevelOver hides them.
 */
public class PanelTuto  extends PPPanel{

	
	private PPImage _theTutoJump;
	private PPImage _theTutoShoot;

	// *******************************************************************************
	// * CONSTRUCTOR
	// *******************************************************************************
	public PanelTuto(int id){
		super(id,E.BG_FRONT);
	
		setCurrentXY(140, 145);
		_theTutoJump 	= addOneImage(currentX,  currentY, "tutoJump");
		
		setCurrentXY(351, 145);
		_theTutoShoot 	= addOneImage(currentX,  currentY, "tutoShoot");
		
	}


	// *******************************************************************************
	// * CALLBACKS
	// *******************************************************************************

		@Override public void callbackOnDelay(PPDelayItem item) {
			
			switch (item.type){
			
				case E.CALLBACK_SHOW_TUTO_DELAYED:
					// If the fight starts before the 10-unit delay ends, the tutorial never
					// appears for that level.
					if (!Game.LOGIC.isFightStarted){
						// Each image is moved off-screen before it is made visible, so the tween
						// starts from the edge.
						_theTutoShoot.doExitRight();
						_theTutoShoot.setVisible(true);
						// The targets, x=360 and x=150, sit 9 and 10 right of the construction
						// positions 351 and 140.
						Game.TWEEN.xy(this,_theTutoShoot,360,_theTutoShoot.getY(),4f);
						
						_theTutoJump .doExitLeft();
						_theTutoJump.setVisible(true);
						Game.TWEEN.xy(this,_theTutoJump,150,_theTutoJump.getY(),4f);
					}
					break;
					
			}
			

		}
		@Override public void onLevelStart(){
			_theTutoShoot.setVisible(false);		
			_theTutoJump.setVisible(false);		
			// Hiding first keeps the images from showing before the delayed callback slides them
			// in.
			Game.DELAY.doDelay(this,E.CALLBACK_SHOW_TUTO_DELAYED,10);
		}
		@Override public void onFightStart() {	
			// These exit tweens run even when the images were never shown for this level.
			Game.TWEEN.doExitWorldRight(this,_theTutoShoot,3,0);	
			Game.TWEEN.doExitWorldLeft(this,_theTutoJump,3,0);	
		}
		@Override public void onLevelOver() {
			_theTutoShoot.setVisible(false);		
			_theTutoJump.setVisible(false);		
		}

		// *******************************************************************************
		// * CALLBACKS FOR PANELS AND BUTTONS
		// *******************************************************************************

			
		@Override public void callbackOnClick(PPButton item) {
			
			switch (item.type){

			
			}
			
		}
	
	
}
