/*
 * Spawns a dead monster as a one-frame rotatable sprite picked from info.valueInt1, tossed upward
 * at vy 6 to 8, then tilted and pulled down each frame; a positive info.valueInt2 sends it right,
 * otherwise left.
 */
package app.entity.dead;

import app.core.E;

import pp.entity.PPEntityInfo;
import pp.entity.parent.PPEntityDead;

public class DeadNormal extends PPEntityDead {

	public DeadNormal(PPEntityInfo i) {
		super(i);
		
		// Initializers
		switch(i.valueInt1) {
			case E.MONSTER_FLYER		: i.sAnim = "monster_3"; 		break;
			case E.MONSTER_CLIMBER		: i.sAnim = "monster_2"; 		break;
			case E.MONSTER_JUMPING		: i.sAnim = "monster_1"; 		break;
		}
		// A valueInt1 that matches none of the three monster cases leaves i.sAnim as the caller
		// set it.
		i.sAnimNbFrames = 1;
		i.sAnimIsRotatable = true;
		
		// Inits
		setup();
	}

	@Override
	public void onCreationComplete() {
		super.onCreationComplete();
		
		// Initializers
		b.vy = 6f + (float)Math.random()*2f;
		if(info.valueInt2 > 0)
			b.vx = 3f;
		else
			b.vx = -3f;
	}

	@Override
	public void update(float pDt) {
		super.update(pDt);
		
		// Rotate towards +/-140 degrees
		if(info.valueInt2 > 0)
			b.angle += (-Math.toRadians(140) - b.angle)/4d * pDt;
		else
			b.angle += (Math.toRadians(140) - b.angle)/4d * pDt;
		
		// Gravity
		b.vy -= 1f * pDt;
		b.vx *= 0.99d;
	}
}
