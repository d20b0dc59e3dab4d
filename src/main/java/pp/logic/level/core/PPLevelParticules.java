/*
 * Spawns bursts of particle entities through the current level's factory. Each particle is
 * impulsed as soon as it is created. Each burst passes the particle's index and the burst total,
 * so the particle code can spread the burst.
 */
package pp.logic.level.core;

import app.core.E;
import app.core.Game;

import pp.entity.PPEntity;
import pp.entity.parent.PPEntityParticule;

/**
 * Creates the particules of the level
 */
public class PPLevelParticules {

	
	public PPLevelParticules() {
		
	}
	
    /**
     * Makes nb particles at the same truncated point; with nb 0 or less, nothing is created.
     */
    public void addParticules(float x, float y, int type, int nb, float power, float vx, float vy) {
    	
    	
    	for (int i=0; i<nb; i++) {
    		
    		
    		
    		PPEntityParticule item = Game.LOGIC.currentLevel.theFactory.addOneParticule(type, (int)x, (int)y, i, nb, power, vx, vy);
    		item.doImpulse();
    		
    		
    	}
    	
    }
    
    
    public void addParticulesOnKillMonster(PPEntity e) {
    	
    	// A monster kill gives 20 death particles at the body position, with power 5 and no base
    	// velocity.
    	int type = E.PARTICULE_DEATH;
    	int nb = 20;
    	// The int cast truncates the body position, for example 40.8 becomes 40.
    	int x = (int)e.b.x;
    	int y = (int)e.b.y;
    	float power = 5;
    	float vx = 0;
    	float vy = 0;

    	for (int i=0; i<nb; i++) {
    		PPEntityParticule item = Game.LOGIC.currentLevel.theFactory.addOneParticule(type, x, y, i, nb, power, vx, vy);
    		item.doImpulse();
    	}
    	
    }
    
    
    public void addParticulesOnKillHero(PPEntity e) {
    	
    	// Same as a monster kill, but with 30 particles.
    	int type = E.PARTICULE_DEATH;
    	int nb = 30;
    	int x = (int)e.b.x;
    	int y = (int)e.b.y;
    	float power = 5;
    	float vx = 0;
    	float vy = 0;

    	for (int i=0; i<nb; i++) {
    		PPEntityParticule item = Game.LOGIC.currentLevel.theFactory.addOneParticule(type, x, y, i, nb, power, vx, vy);
    		item.doImpulse();
    	}
    	
    }
    
    
    
    public void addParticulesOnHeroDeath(PPEntity e) {
    	
    	
    	
    }
    
    
    
    
}
