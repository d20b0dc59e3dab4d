/*
 * Builds the opening level's entities and then spawns monsters on a timer. doBuildEntities places
 * the hero and a kip, sometimes two birds, and a tombstone on replays, then resets the spawn
 * counter. After the base update, update adds dt to that counter and calls addOneMonster each time
 * the counter passes its threshold. While the game is not over, addOneMonster adds a flyer on
 * every call and occasionally a climber or a jumper.
 */
package app.logic.sub;

import app.core.E;
import app.core.Game;
import app.logic.Level;

import pp.logic.level.PPLevelInfo;

public class L0 extends Level{

	// *******************************************************************************
	// * CONSTRUCTOR
	// *******************************************************************************
	public L0(PPLevelInfo levelInfo)	 { 

		super(levelInfo);
		
	}
	
	// *******************************************************************************
	// * METHODS
	// *******************************************************************************
	@Override
	public void doBuildEntities() {
		
		theFactory.addOneHero(E.HERO_NORMAL,296,Game.getCeilY()+40);


		// Birds appear on about 30% of builds, and on every first play.
		if (Math.random()<0.3 || Game.IS_FIRST_PLAY){
			// (int)(Math.random()*100) is 0 to 99, so this x falls between -249 and -150, and the
			// next bird's between -219 and -120.
			theFactory.addOneAnimal(E.ANIMAL_BIRD, -150 - (int)(Math.random()*100), 200, 0);
			theFactory.addOneAnimal(E.ANIMAL_BIRD, -120 - (int)(Math.random()*100), 200, 0);
		}
		theFactory.addOneAnimal(E.ANIMAL_KIP,  230, 54, 0);
		
		// The tombstone is only added on plays after the first one.
		if (!Game.IS_FIRST_PLAY)		Game.PARALLAX.doAddOneTombstone();
		
		// Resetting here restarts the spawn interval on every rebuild.
		_incrementAddMonster = 0;
		_incrementAddMonsterMax = 50;
		
	}

	// *******************************************************************************
	// * UPDATE 
	// *******************************************************************************

	private float _incrementAddMonster;
	private float _incrementAddMonsterMax;
	
	
	@Override
	public void update(float dt){
		// UPDATE SPRITES
		super.update(dt);
		
		// ADD MONSTERS
		_incrementAddMonster+=dt;
		// The test is strict and the counter drops to 0 rather than keeping the overshoot, so with
		// dt=1 per frame a monster comes on frame 51, then every 51 frames.
		if (_incrementAddMonster>_incrementAddMonsterMax){
			_incrementAddMonster = 0;
			addOneMonster();
		}
		
	}

	// *******************************************************************************
	// * PRIVATES
	// *******************************************************************************
	private void addOneMonster(){
		int side;
		// The timer keeps running after game over, but nothing spawns.
		if (!Game.LOGIC.isGameOver){
			// Even odds of 688 or -100.
			if (Math.random()<0.5)
				side = 688;
			else
				side = -100;
			// The fourth argument is 200 to 249 after the int cast.
			theFactory.addOneMonster(E.MONSTER_FLYER , 0 , side , (int)(200+Math.random()*50) , 0 , 0);
			
			
			// Each extra monster has its own independent 8% chance, and when it spawns it takes
			// side 688 80% of the time.
			if (Math.random()<0.08){
				if (Math.random()<0.8)
					side = 688;
				else
					side = -100;
				theFactory.addOneMonster(E.MONSTER_CLIMBER,  0,  side ,  52, 0, 0);
			}
			
			if (Math.random()<0.08){
				if (Math.random()<0.8)
					side = 688;
				else
					side = -100;
				theFactory.addOneMonster(E.MONSTER_JUMPING,  0,  side ,  270, 0, 0);
			}
		}
	}
	
	
	
}
