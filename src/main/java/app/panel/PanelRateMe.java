package app.panel;

import app.core.E;
import app.core.Game;
import app.core.PP;

import pp.core.PPPanel;
import pp.core.drawable.PPButton;
import pp.manager.delay.PPDelayItem;

/**
 * Very-front panel asking the player to rate the game. It is hidden on build and on every level
 * start. On level over it reads the saved replay count, and at exactly 100, 500, 1000, 2000 or
 * 3000 it shows itself with a transition unless a rating was already recorded. The rate button
 * stores the flag, hides the panel, opens rating and tracks the click. The no button only hides,
 * so the prompt can come back at the next milestone.
 */
public class PanelRateMe  extends PPPanel{

	PPButton _btnRate,_btnNo;
	// *******************************************************************************
	// * CONSTRUCTOR
	// *******************************************************************************
	public PanelRateMe(int id){
		super(id,E.BG_VERY_FRONT);

		setCurrentXY(140 , 145);
		addOneImage(currentX,  currentY, "bgRate");
		

		setCurrentXY(195 , 178);
		_btnRate = addOneButtonSingle(currentX,  currentY, 1, 	0, 	"btnRateMe");
		setCurrentXY(309 , 178);
		_btnNo = addOneButtonSingle	(currentX,  currentY, 2  , 	0, 	"btnNo");
		
		
		
		// The hidden and shown positions differ only in x: one app width to the left versus 0.
		_xHide = -PP.APP_W;
		_xShow = 0;
		_yHide=0;
		_yShow=0;
		doHideDirect();
		
		
	}
	
	
	// *******************************************************************************
	// * CALLBACKS
	// *******************************************************************************

	@Override
	public void callbackOnClick(PPButton item) {
		
		switch (item.type){
		
			case 1:
				// Storing 1 here makes doLaunchRate skip every later milestone.
				Game.SAVE.setInt(E.SAVE_HAS_ALREADY_RATE, 1);  // IF WE HAVE ALREADY RATE, DISPLAY NOTHING EVER AGAIN !
				doHideDirect();
				Game.RESOLVER.doRateTheGame();
				Game.RESOLVER.doTrackEvent("CLICK", "RATE_ME", "",1);
				break;
				
			case 2:
				doHideDirect();
				break;
			
		}
		
	}
		

	// *******************************************************************************
	// * CALLBACKS FOR PANELS AND BUTTONS
	// *******************************************************************************

		
	@Override public void callbackOnDelay(PPDelayItem item) {
		
		switch (item.type){
		
		}
		
		
	}
	@Override public void onLevelStart(){	
		doHideDirect();

	}
	@Override public void onFightStart() {}
	
	
	@Override public void onLevelOver() {
		
		int nb = Game.SAVE.getInt(E.SAVE_NB_REPLAY);
		
		// Equality is exact, so a count such as 101 or 499 shows nothing.
		if (nb==100 || nb==500 || nb==1000 || nb==2000 || nb==3000)
		{
			doLaunchRate();
		}
		
	}

	// *******************************************************************************
	// * PRIVATE METHODS
	// *******************************************************************************
	
	private void doLaunchRate() {
		
		int hasRated = Game.SAVE.getInt(E.SAVE_HAS_ALREADY_RATE);
		
		// Any stored nonzero value suppresses the prompt.
		if (hasRated==0)
			doShowWithTransition(10);
		
	}
	
	
	
}
