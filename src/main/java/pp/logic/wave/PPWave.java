/*
 * Plays a queue of monster spawns. After doStart, update adds the delta to a counter until it
 * passes the head item's timeToTrigger; then it removes the head, spawns that monster and arms the
 * timer with the next item. The counter resets at each spawn, so each time is a delay since the
 * previous spawn, not an absolute time.
 */
package pp.logic.wave;

import app.core.Game;
import app.core.PP;

import java.util.ArrayList;

public class PPWave {

	
	
	
	
	public int index;
	private ArrayList<PPWaveItem> _aItems;
	private float _incrementFrame;
	private float _incrementFrameMax;
	private boolean _mustUpdate;
	

	public void destroy() {
		
		for (int i=0; i<_aItems.size(); i++) {
			
			PPWaveItem item = _aItems.get(i);
			item.destroy();
			
		}
		_aItems = null;
	}
	

	public PPWave(int index) {
		this.index = index;
		_aItems = new ArrayList<PPWaveItem>();
		_incrementFrame = 0;
		_mustUpdate = false;
	}

	public void addItem(float time, int monsterType) {
		
		PPWaveItem item = new PPWaveItem();
		
		item.monsterType = monsterType;
		item.timeToTrigger = time;
		
		_aItems.add(item);
		
	}

	
	/**
	 * At least one item must be added first, because refreshTheTimer reads the head of the list.
	 */
	public void doStart() {
		
		_mustUpdate = true;
		this.refreshTheTimer();
		
	}
	
	
	public void update(float dt) {
		
		if (_mustUpdate) {
			
			_incrementFrame += dt;
			// The comparison is strict, so with a delay of 2 and steps of 1 the spawn happens on
			// the third update.
			if (_incrementFrame > _incrementFrameMax) {
				
				_incrementFrame = 0;
				
				
				if (_aItems.size() > 0) {
					
					
					this.addOneMonster();
					
					if (_aItems.size() > 0) {
						this.refreshTheTimer();
					}
					else{
						// After the last item spawns, updates stop until doStart is called again.
						PP.Log("WAVE OVER --");
						_mustUpdate = false;
					}
				}
				
				
			}
			
		}
		
		
		
	}
	

	/**
	 * Every monster spawns at (500, 100) with state 0 and difficulty 0. addItem never sets
	 * monsterLevel, so items made there carry level 0.
	 */
	private void addOneMonster() {
		
		// - Retrieve the monster data

		PPWaveItem item = _aItems.remove(0);
		int monsterType = item.monsterType;
		int monsterLevel = item.monsterLevel;
		
		int state = 0;
		int difficulty = 0;
		int x = 500;
		int y = 100;
		
		Game.LOGIC.currentLevel.theFactory.addOneMonster(monsterType, state, x, y, monsterLevel, difficulty);
		

	
	}

	
	
	private void refreshTheTimer() {
		
		PPWaveItem item = _aItems.get(0);
		_incrementFrameMax = item.timeToTrigger;
	}
}
