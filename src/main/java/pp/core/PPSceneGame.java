package pp.core;

/**
 * Scene de type "In Game".
 * 
 */
public class PPSceneGame extends PPScene  {
	
	
	/**
	 * Both overrides only delegate to PPScene.
	 */
	public PPSceneGame(int screenType) {
		super(screenType);
	}
	
	
	/* MAIN LOOP */
	@Override 
	public void update(float dt) {
		
		super.update(dt);
		
	}
	
	@Override
	public void render(int bgType) {
		
		super.render(bgType);
		
	}

}
