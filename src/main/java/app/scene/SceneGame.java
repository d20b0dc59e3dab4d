package app.scene;

import app.core.E;
import app.core.Game;

import pp.core.PPScene;

/**
 * Simple inheritance of {@link pp.core.PPScene} 
 * Interface to accept user interactions
 * @see pp.core.PPScene
 */
public class SceneGame extends PPScene
{	
	// Only for mobile
		private boolean _isFirstTapDone = false;
  public SceneGame(int theID)
  {
    super(theID);
  }
  
  /**
   * Panels are added in this order once assets are ready; panel 108 is the begin panel that the
   * first tap hides.
   */
  @Override
  public void doBuildSceneOnAssetsReady()
  {
	addOnePanel(E.PANEL_TAP_TO_START);
	addOnePanel(E.PANEL_BOARD_FRONT);
	addOnePanel(E.PANEL_HERO_STATUS);
	addOnePanel(E.PANEL_GAME_OVER);
	addOnePanel(E.PANEL_RATE_ME);
	addOnePanel(E.PANEL_MESSAGE_CROSS);
	addOnePanel(E.PANEL_BLINK);
	addOnePanel(E.PANEL_PAUSE);
  }
  
  @Override
  public void update(float theDeltaTime)
  {
	  super.update(theDeltaTime);
	  	
		////////////////////
		// FOR THE MOBILE //
		////////////////////
		// Start the game on iOS/Android when the user tap
		// for the first time in the scene
		if ( ! _isFirstTapDone )
		{
			// Any mouse-down counts as the first tap, and the flag makes this block run once, so
			// the level is built and started only once.
			if ( Game.INPUT.getIsMouseDown() )
			{
				_isFirstTapDone = true;
				addOnePanel(E.PANEL_TUTO);
				Game.LOGIC.doBuildLevel(E.LEVEL_0);
				Game.LOGIC.doStartLevel();
				Game.RESOLVER.doTrackEvent("SESSION", "PLAY", "", 1);
				// Quit the Begin game panel
				getPanel(E.PANEL_TAP_TO_START).doHideDirect();
			}
		}
  }
}
