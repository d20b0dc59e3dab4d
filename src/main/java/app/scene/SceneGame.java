package app.scene;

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
	addOnePanel(108);
	addOnePanel(101);
	addOnePanel(102);
	addOnePanel(105);
	addOnePanel(107);
	addOnePanel(4);
	addOnePanel(6);
	addOnePanel(7);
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
				addOnePanel(103);
				Game.LOGIC.doBuildLevel(1);
				Game.LOGIC.doStartLevel();
				Game.RESOLVER.doTrackEvent("SESSION", "PLAY", "", 1);
				// Quit the Begin game panel
				getPanel(108).doHideDirect();
			}
		}
  }
}
