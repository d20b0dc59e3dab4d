package pp.logic.wave;

/**
 * Data record for one scheduled spawn: its delay, and the type and level of the monster.
 */
public class PPWaveItem {

	
	public float timeToTrigger;
	public int monsterType;
	public int monsterLevel;
	public float dx;
	public float dy;
	
	
	
	public PPWaveItem() {
		
	}
	
	
	public void destroy() {

	}

}
