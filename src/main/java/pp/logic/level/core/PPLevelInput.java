/*
 * Turns finger states from Game.INPUT into controller actions once per frame. A finger with x
 * below 294 drives the left action (JUMP), and any other x drives the right action (SHOOT).
 * Fingers inside the small corner box checked by getIsAlreadyOneButtonAtTouchPosition are skipped.
 * Each side goes through press-once, hold and release calls on Game.CONTROLLER. Nothing is handled
 * until one frame has passed with no touch on screen.
 */
package pp.logic.level.core;

import app.core.Game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Vector2;

import pp.manager.control.PPController;

/**
 * Manager of the touch inputs of the level
 */
public class PPLevelInput {

	private boolean _isPressedRight = false;
	private boolean _isPressedLeft = false;
	private int _leftAction = PPController.JUMP;
	private int _rightAction = PPController.SHOOT;
	/**
	 * Stays false until some update sees no touch at all, so a finger still down from the previous
	 * screen does not trigger an action.
	 */
	private boolean _hasBeenOneGlobalMouseUpBeforeStart = false;
	
	
	public PPLevelInput() {
	
		
	}
	

    public void update(float dt) {
    	
    	// - Wait for a global mouse up before to deal with inputs
    	
    	// define if it's ok to handle inputs :
    	
    	if (_hasBeenOneGlobalMouseUpBeforeStart) {
    		
    		// - Prechecking
    		
    		int nb = Game.INPUT.nbFingersToTrack;
    		boolean isTouchedRight = false;
    		boolean isTouchedLeft = false;
    		
    		// Any single qualifying finger is enough to mark its side as touched; two fingers on
    		// one side count once.
    		for (int i=0; i<nb; i++) {
    			
    			if (Game.INPUT.getFingerIsDownAtIndex(i)) {
    				
    				Vector2 p = Game.INPUT.getFingerPositionAtIndex(i);
    				
    				if (p.x < 294.0) {
    					
    					if (!this.getIsAlreadyOneButtonAtTouchPosition(p))
    						isTouchedLeft = true;
    					
    				}
    				else{
    					if (!this.getIsAlreadyOneButtonAtTouchPosition(p))
    						isTouchedRight = true;
    				}
    			}
    		}
    		
    		// On the first frame of a press, doActivateOnce runs and then doActivate; on later
    		// held frames only doActivate runs. doDeactivate is called once, on the first frame
    		// without a touch on that side.
    		if (isTouchedLeft) {
    			if (!_isPressedLeft) {
    				Game.CONTROLLER.doActivateOnce(_leftAction);
    				_isPressedLeft = true;
    			}
    			Game.CONTROLLER.doActivate(_leftAction);
    		
    		}
    		else{
    			
    			if (_isPressedLeft) {
    				Game.CONTROLLER.doDeactivate(_leftAction);
    				_isPressedLeft = false;
    			}
    			
    		}
    		
    		if (isTouchedRight){
    			
    			if (!_isPressedRight) {
    				Game.CONTROLLER.doActivateOnce(_rightAction);
    				_isPressedRight = true;			
    			}
    			
    			Game.CONTROLLER.doActivate(_rightAction);
    			
    		}
    		else{
    			
    			if (_isPressedRight) {
    				Game.CONTROLLER.doDeactivate(_rightAction);
    				_isPressedRight = false;				
    			}
    			
    		}
    		
    	
    	}
    	else{
    		
    		// On cheeck le global mouse up :
    		if (!Gdx.input.isTouched())
    			_hasBeenOneGlobalMouseUpBeforeStart = true;
    		
    	}
    	

    } // end update
    
    
    /**
     * PPInput flips y so that 0 is at the bottom, so this tests a box in the bottom-left corner: x
     * below 60 and y below 38.
     */
    private boolean getIsAlreadyOneButtonAtTouchPosition(Vector2 p) {
    	
    	boolean isTouchedButton = false;
    	
    	if (p.y < 38 && p.x < 60) { // if one touch on it
    		
    		isTouchedButton = true;
    		
    	}
    	
    	return isTouchedButton;
    	
    }
    
   
}
