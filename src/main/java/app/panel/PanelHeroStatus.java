/*
 * Front-layer panel showing the current score over a timer background image, plus a best-score
 * line. The constructor fills the best score from the save and hides the score and its background
 * until onLevelStart shows them and resets the score to 0. Both refresh methods format numbers
 * with PPU.numberSeparator. refreshScore also re-centres the text, because its width changes with
 * the digit count.
 */
package app.panel;

import app.core.E;
import app.core.Game;
import app.core.PP;

import pp.core.PPPanel;
import pp.core.drawable.PPImage;
import pp.core.drawable.PPText;
import pp.core.drawable.PPTextProgressive;
import pp.utils.PPU;

public class PanelHeroStatus extends PPPanel {

	private PPImage _theTimerBg;	
	private PPText _tScore;
	private PPText _tBestScore;
	


	// *******************************************************************************
	// * CONSTRUCTOR
	// *******************************************************************************
	public PanelHeroStatus(int id) {
		super(id,E.BG_FRONT);
		// The background's y hangs 60 below the ceiling value, and the score text is offset 52
		// right and 41 up from this corner.
		setCurrentXY(32 , Game.getCeilY()-60);	_theTimerBg = addOneImage(currentX , currentY , "timerBg");
		
		_tScore 		= addOneText(currentX+52 , currentY+41 ,"", PP.COLOR_BLACK  , 2f,E.FONT_B04_BOLD);
		// The best score uses fixed coordinates and is never hidden here, so it shows before the
		// level starts too.
		_tBestScore 	= addOneText(96,23,"", PP.COLOR_YELLOW_VERY_LIGHT_FOR_TEXT,1f,E.FONT_VISITOR);
		refreshBestScore(Game.SAVE.getInt(E.SAVE_BEST_SCORE));
		
		refreshScore(0);
		
		_theTimerBg.setVisible(false);

		// The score text and its background stay hidden until onLevelStart.
		_tScore.setVisible(false);
	}



	// *******************************************************************************
	// * CALLBACKS
	// *******************************************************************************


	@Override
	public void callbackOnTextDone(PPTextProgressive theText) {

	}
	
	
	@Override public void onLevelStart(){
		_theTimerBg.setVisible(true);
		_tScore.setVisible(true);
		// Each level start shows the score as 0 again.
		refreshScore(0);
	}
	@Override
	public void onFightStart() {
	}
	@Override public void onLevelOver() {
	}
	
	// *******************************************************************************
	// * METHODS
	// *******************************************************************************
	public void refreshScore(int theScore) {
		_tScore.refreshWithText(PPU.numberSeparator(theScore));
		// Centring after the text change keeps, for example, "9" and "1,000" on the same middle.
		_tScore.doCenterX();
	}

	
	public void refreshBestScore(int theScore) {
		_tBestScore.refreshWithText("BEST SCORE : "+PPU.numberSeparator(theScore));
	}
	


}
