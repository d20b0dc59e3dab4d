/*
 * Front-layer game-over panel with replay, leaderboard, achievements and two social buttons. It is
 * hidden at construction and its buttons are hidden on level start. On level over it shows itself,
 * parks each button off-screen and schedules a delayed callback that tweens them into place.
 * Clicks dispatch by button type and track an event before each external action. The leaderboard
 * or achievements choice is remembered, so when the bridge reports a Google Play connection the
 * requested view is reopened and scores are submitted.
 */
package app.panel;

import app.core.E;
import app.core.Game;

import pp.core.PPPanel;
import pp.core.drawable.PPButton;
import pp.manager.delay.PPDelayItem;

public class PanelGameOver  extends PPPanel{

	/**
	 * Holds 1 after a leaderboard click and 5 after an achievements click; any other value,
	 * including the initial 0, opens achievements in the bridge callback.
	 */
	private int _typeOfClickForGoogle;
	private boolean _isRemoveAds = false;
	
	private PPButton _btnReplay;
	private PPButton _btnLeaderboard;
	private PPButton _btnAchievements;
	private PPButton _btnFacebook;
	private PPButton _btnTwitter;
	private boolean _hasClickLeaderboardThisSession;

	// *******************************************************************************
	// * CONSTRUCTOR
	// *******************************************************************************
	public PanelGameOver(int id){
		super(id,E.BG_FRONT);

		if (_isRemoveAds == false)		setCurrentXY(380, 80);
		else 							setCurrentXY(380, 80);
		// Replay is created at (420,80), off its tweened resting x of 426.
		_btnReplay = addOneButtonSingle(currentX+40,  currentY, 	0, 		0, 	"btnReplay");
		
		setCurrentXY(414, 37);
		_btnLeaderboard = addOneButtonSingle(currentX,  currentY,  1 , 		0, "btnLeaderboard");
		
		setCurrentXY(414, 10);
		_btnAchievements = addOneButtonSingle(currentX,  currentY,  5 , 		0, "btnAchievements");
		
		setCurrentXY(20, 106);
		_btnFacebook = addOneButtonSingle(currentX,  currentY,  3 , 		0, "btnFacebook");
		// Twitter shares Facebook's x, with y 42 less (64).
		_btnTwitter  = addOneButtonSingle(currentX,  currentY-42,  4  , 		0, "btnTwitter");
		
		// The panel stays hidden until onLevelOver shows it.
		doHideDirect();
		
		_hasClickLeaderboardThisSession = false;
		
	}

	
	// *******************************************************************************
	// * CALLBACKS
	// *******************************************************************************
	@Override
	public void callbackOnBridge(int type) {
		switch (type){
		
			
			// This runs after a connection completes, so the view the player asked for before
			// connecting is opened then; scores are submitted on every such event.
			case E.BRIDGE_GOOGLE_PLAY_CONNECTED:
				if (_typeOfClickForGoogle==1)		Game.RESOLVER.getLeaderboardGPGS();
				else												Game.RESOLVER.getAchievementsGPGS();
				Game.RESOLVER.submitScoreBasicGPGS(Game.LOGIC.bestScoreThisSession);
				// Achievements are refreshed from the saved all-time best score, while the
				// leaderboard gets the session best.
				Game.LOGIC.currentLevel.refreshAchievements(Game.SAVE.getInt(E.SAVE_BEST_SCORE));
				break;

		}
			
		
		
	}
	@Override
	public void callbackOnClick(PPButton item) {
		
		switch (item.type){

			case 0:
				Game.LOGIC.doReplay();
				break;
			
			case 1:
				_typeOfClickForGoogle = 1;
				// The event is tracked before the leaderboard request.
				Game.RESOLVER.doTrackEvent("CLICK", "LEADERBOARD", "",1);
				Game.RESOLVER.getLeaderboardGPGS();
				// Set on each leaderboard click and reset only in the constructor.
				_hasClickLeaderboardThisSession = true;
				break;

				
			case 2:
				Game.RESOLVER.doTrackEvent("CLICK", "REMOVE_ADS", "",1);
				Game.RESOLVER.doRemoveAds();

				break;
				
			case 3:
				Game.RESOLVER.doTrackEvent("CLICK", "FACEBOOK", "",1);
				Game.RESOLVER.doVisitFacebook();
				break;
				
			case 4:
				Game.RESOLVER.doTrackEvent("CLICK", "TWITTER", "",1);
				Game.RESOLVER.doVisitTwitter();
				break;
				
			case 5:
				_typeOfClickForGoogle = 5;
				Game.RESOLVER.doTrackEvent("CLICK", "ACHIEVEMENTS", "",1);
				Game.RESOLVER.getAchievementsGPGS();
				break;
		}
		
	}
		

	// *******************************************************************************
	// * CALLBACKS FOR PANELS AND BUTTONS
	// *******************************************************************************

		
	@Override public void callbackOnDelay(PPDelayItem item) {
		
		switch (item.type){
		
		// SLIDE THE GAME OVER BUTTONS IN
		case E.CALLBACK_GAMEOVER_SHOW_BUTTON:
			if (_isRemoveAds == false)
			{
				// Replay slides horizontally to x=426, leaderboard drops to y=10, and achievements
				// drops to y=43 at the leaderboard's x (both were created at 414).
				Game.TWEEN.xy(this,_btnReplay,426,_btnReplay.getY(),5);
				Game.TWEEN.xy(this,_btnLeaderboard,_btnLeaderboard.getX(),10,5);
				Game.TWEEN.xy(this,_btnAchievements,_btnLeaderboard.getX(),43,5);
			}
			else
			{
				Game.TWEEN.xy(this,_btnReplay,429,80,5);
				Game.TWEEN.xy(this,_btnLeaderboard,_btnLeaderboard.getX(),46,5);
				
			}
			// The social buttons return to x=20, their construction x, keeping their y.
			Game.TWEEN.xy(this,_btnFacebook,20,_btnFacebook.getY(),5);
			Game.TWEEN.xy(this,_btnTwitter,20,_btnTwitter.getY(),5);
			break;

		}
	}
	@Override
	public void onLevelStart(){	
		// Hiding each button at level start keeps them hidden until the next level over.
		_btnReplay.setVisible(false);
		_btnLeaderboard.setVisible(false);
		_btnAchievements.setVisible(false);
		_btnFacebook.setVisible(false);
		_btnTwitter.setVisible(false);

	}
	@Override
	public void onFightStart(){
	}
	@Override
	public void onLevelOver() {
		doShowDirect();
		_btnReplay.setVisible(true);
		// Replay and the social buttons are pushed off the sides and the two Google buttons are
		// set to y=-30, so the delayed tweens slide them in from there.
		_btnReplay.doExitRight();
		
		_btnLeaderboard.setVisible(true);
		_btnLeaderboard.setY(-30);

		_btnAchievements.setVisible(true);
		_btnAchievements.setY(-30);

		_btnFacebook.setVisible(true);
		_btnFacebook.doExitLeft();
		
		_btnTwitter.setVisible(true);
		_btnTwitter.doExitLeft();
		
		// The buttons stay off-screen for this 20-unit delay before CALLBACK_GAMEOVER_SHOW_BUTTON
		// starts the tweens.
		Game.DELAY.doDelay(this,E.CALLBACK_GAMEOVER_SHOW_BUTTON,20);
		
	}
	
	
	
}
