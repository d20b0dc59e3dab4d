/*
 * Counts a level's time limit down in frame units: update adds the frame-scaled delta to a
 * counter, and the limit is the number of seconds times PP.FPS. resetTimer must run before
 * doStartTimer, and the displayed seconds and hundredths are recomputed from the remaining frames.
 */
package pp.logic.level.core;

import app.core.Game;
import app.core.PP;

/**
 * Level timer
 */
public class PPLevelTimer {
	
	private float _incrementTime;
    private float _incrementTimeMax;
    private int _currentSecond;
    private int _currentCentieme;
    private boolean _isStarted;
	
	
	public PPLevelTimer() {
		
	}

	public void resetTimer(int nbSeconds) {

		_incrementTime = 0;
		// For example, 30 seconds with PP.FPS at 60 gives a limit of 1800 frame units.
		_incrementTimeMax = nbSeconds*PP.FPS;
		_isStarted = false;
		
		this.refreshTheView();
		
	}
	
	
	public void doStartTimer() {
		_isStarted = true;
	}

	
	public void update(float dt) {
		
		if (_isStarted) {
			
			_incrementTime += dt;
			
			// Once the limit is reached, doTimeOver fires a single time, the timer stops, and the
			// counter is clamped to the limit so the remaining time reads as 0.
			if (this.getIsOver()) {
				Game.LOGIC.doTimeOver();
				_isStarted = false;
				_incrementTime = _incrementTimeMax;
			}
			
			this.refreshTheView();
			
		}

	}
	
	private void refreshTheView() {
		
		_currentSecond = (int)((_incrementTimeMax-_incrementTime)/PP.FPS);
		
		int temp = ((int)((_incrementTimeMax-_incrementTime)/PP.FPS)*100);
		_currentCentieme = temp % 100;
		
		// Hundredths come from the remaining seconds times 100, mod 100. For example, 450 frames
		// left at 60 FPS is 7.5 s, which gives 750, so the hundredths are 50.
		float temp2 =(_incrementTimeMax-_incrementTime)/PP.FPS*100;
		_currentCentieme = (int)(temp2)%100;

	}
	

		
	public boolean getIsOver() {
		return (_incrementTime >= _incrementTimeMax);
	}
	
}
