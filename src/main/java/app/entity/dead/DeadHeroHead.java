/*
 * Spawns the hero's head as a one-frame rotatable sprite tossed upward at vy 6 to 8, which then
 * tilts and falls each frame; a positive info.valueInt2 sends it right, otherwise left.
 */
package app.entity.dead;

import pp.entity.PPEntityInfo;
import pp.entity.parent.PPEntityDead;

public class DeadHeroHead extends PPEntityDead {

	public DeadHeroHead(PPEntityInfo i) {
		super(i);
		
		// Initializers
		i.sAnim = "interactive_heroHead";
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
		// After the base update, the angle closes a quarter of its gap to ±140 degrees per unit of
		// pDt.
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
