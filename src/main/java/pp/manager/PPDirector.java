/*
 * Owns the current scene and runs the per-frame loop. update first applies any pending scene
 * switch, then converts the delta to frame units and passes it to the scene, the game logic and
 * the shared managers, and then moves the camera for shake. render draws the scene layers,
 * parallax and physics world in a fixed order. Pausing sets the delta to 0 and skips the logic
 * update, while the scene and managers are still called each frame.
 */
package pp.manager;

import app.core.E;
import app.core.Game;
import app.core.PP;
import app.factory.FactoryScenes;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;

import pp.core.PPScene;

/**
 * Manager of scenes
 */

public class PPDirector {

	private PPScene _currentScene;
	private int _currentSceneType;
	public boolean isPaused = false;
	private boolean _mustSwitchToNextScene = false;
	/**
	 * -1 means no scene has been requested yet, so the first request always passes the check in
	 * doSwitchToScene.
	 */
	private int _nextSceneType = -1;
	private boolean _mustShake;
	private int _shakeIncrement;
	private int _shakePower;
	private int _shakeStep;
	
	
	public PPDirector() {
		
	}

	
	public void onLevelStart() {
		_currentScene.onLevelStart();
		Game.PARALLAX.onLevelStart();
	}
	

	public void onFightStart() {
		_currentScene.onFightStart();
		Game.PARALLAX.onFightStart();
	}
	
	
	public void onGameOver() {
		_currentScene.onLevelOver();
		Game.PARALLAX.onLevelOver();
	}

	
    public void update(float dt) {
    	
    	// A deferred switch is applied before anything is updated, so the new scene gets this
    	// frame's update.
    	if (_mustSwitchToNextScene) {
    		_mustSwitchToNextScene = false;
    		doSwitchToNextScene();
    	}
    	
    	// - Adjust the delta depending on the target FPS to keep a pure stable clock
    	
    	float deltaAdapted = PP.FPS*dt;
    	
    	if (this.isPaused)
    		deltaAdapted = 0;
    		
    	
    	// - Update view scene
    	
    	_currentScene.update(deltaAdapted);
    	
    	// - Update logic
    	
    	if (!this.isPaused) {
    		Game.LOGIC.update(deltaAdapted);
    		
    	}
    	
    	Game.PARALLAX.update(deltaAdapted);
    	Game.INPUT.update(deltaAdapted);
    	Game.TWEEN.update(deltaAdapted);
    	Game.DELAY.update(deltaAdapted);
    	Game.BLINK.update(deltaAdapted);
    	Game.CONTROLLER.update(deltaAdapted);    	
    	
    	// Sound is updated without a delta, so pausing does not freeze it here; doTogglePause
    	// pauses sound on its own.
    	Game.SOUND.update();
    	
    	
    	// - Shake
    	
    	if (this._mustShake) {
    		// The counter drops once per update call, even while paused. With 10 frames and a step
    		// of 2, the camera jumps at 8, 6, 4, 2 and 0, then resets to (294, 175) at -1.
    		_shakeIncrement--;
    		
    		if (_shakeIncrement % _shakeStep == 0) {
    			// The camera is offset around its rest point (294, 175) by up to half the power in
    			// each direction.
    			Game.CAMERA.position.set((float)(294.0+(Math.random()-0.5)*_shakePower), (float)(175.0+(Math.random()-0.5)*_shakePower), 0);
    		}
    		
    		if (_shakeIncrement < 0) {
    			_mustShake = false;
    			Game.CAMERA.position.set(294.0F, 175.0F, 0);
    		}
    		
    	}
    	
    	
    }


    public void render() {

    	// Clear the main screen (black here)
        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        
        // Update the camera
        Game.CAMERA.update();
        
        // Define the viewport size
        Gdx.gl.glViewport((int)Game.VIEWPORT.x, (int)Game.VIEWPORT.y, (int)Game.VIEWPORT.width, (int)Game.VIEWPORT.height);
        
        // Apply matrixes
        Game.BATCH.setProjectionMatrix(Game.CAMERA.combined);
        Game.SHAPES.setProjectionMatrix(Game.CAMERA.combined);
        
        
        // - Scene layer, parallax and physics world in one batch
        
        Game.BATCH.begin();
        // Layers are drawn in call order, so later layers cover earlier ones: back layer, parallax
        // and physics first, then filled shapes, then the mid, front and very front layers.
        _currentScene.render(E.BG_BACK);
        Game.PARALLAX.render();
        Game.WORLD_PHYSICS.render();
        Game.BATCH.end();
        
        
        // - Filled shapes layer of the scene
        
        Game.SHAPES.begin(ShapeRenderer.ShapeType.Filled);
        _currentScene.render(E.BG_SHAPES);
        Game.SHAPES.end();
          
    	Game.BATCH.begin();
    	 _currentScene.render(E.BG_MID);
        _currentScene.render(E.BG_FRONT);
          _currentScene.render(E.BG_VERY_FRONT);
    	Game.BATCH.end();

    	
    	
    }
    
    public boolean doTogglePause() {
    	this.isPaused = (this.isPaused) ? false : true;
    	
    	// - Update the pause panel display state
    	
    	if (this.isPaused) {
    		Game.SOUND.onPause();
    		Game.getPanel(E.PANEL_PAUSE).doShowDirect();
    		// The current focuses are saved before focus moves to the pause panel, so resuming can
    		// restore them.
    		_currentScene.doSaveTheFocuses();
    		_currentScene.setFocusOnPanel(E.PANEL_PAUSE);
    	}
    	else{
    		Game.SOUND.onResume();
    		Game.getPanel(E.PANEL_PAUSE).doHideDirect();
    		_currentScene.doGoBackToOldFocuses();
    	}
    	
    	return (this.isPaused);
    }
    
    
    private void doSwitchToNextScene() {
    	
    	if (_currentScene != null) {
			
    		// The scene is exited and destroyed, then nulled, so doReplaceTheScene skips its own
    		// teardown and onExit runs once.
    		_currentScene.onExit();
    		_currentScene.destroy();
    		_currentScene = null;
    		this.doReplaceTheScene();
    		
    	}
    	else{
    		
    		this.doReplaceTheScene();
    		
    	}
    	
    }

    
    /**
     * A repeated request for the same type is ignored. If a scene already exists, the switch runs
     * at the start of the next update.
     */
    public void doSwitchToScene(int nextSceneType) {
    	
    	// _nextSceneType holds the last requested type. If no scene exists yet, the replacement
    	// happens at once instead of at the next update.
    	if (_nextSceneType != nextSceneType) {
    		_nextSceneType = nextSceneType;
    		
    		if (_currentScene == null)
    			this.doReplaceTheScene();
    		else
    			_mustSwitchToNextScene = true;
    		
    		
    	}
    	
    	
    	
    }
    
    
    public void doShake(int nbFrames, int power, boolean isForced) {
    	
    	int frameStep = 2;
    	
    	// A running shake is not replaced unless isForced is true. The frame step is always 2.
    	if (!_mustShake || isForced) {
    		_mustShake = true;
      		_shakeIncrement = nbFrames;
      		_shakePower = power;
      		_shakeStep = frameStep;
    	}
    
    
    	
    	
    }
    
    private void doReplaceTheScene() {
    	
    	// - Delete the current scene
		
		if (_currentScene != null) {
			
			_currentScene.onExit();
			_currentScene.destroy();
			
		}

		// Every new scene starts unpaused. FactoryScenes builds the instance, and the scene gets
		// its type before onEnter runs.
		this.isPaused = false;
		_currentSceneType = _nextSceneType;
		_currentScene = FactoryScenes.getItem(_nextSceneType);
		_currentScene.type = _currentSceneType;
		_currentScene.onEnter();
		
    	
    }
    
    
	public void onResizeApp(float singleCropX, float singleCropY, float singleScale) {
		
		// Inform the current scene
		this._currentScene.onResizeApp();
		
	}


	public PPScene getCurrentScene() {
		return _currentScene;
	}
    
}
