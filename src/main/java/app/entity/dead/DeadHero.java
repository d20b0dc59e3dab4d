/*
 * Spawns a one-frame rotatable hero sprite tossed upward at vy 6 to 8, which then tilts and falls
 * each frame; a positive info.valueInt2 sends it right, otherwise left.
 */
package app.entity.dead;

import pp.entity.PPEntityInfo;
import pp.entity.parent.PPEntityDead;

public class DeadHero extends PPEntityDead {

	public DeadHero(PPEntityInfo i) {
		super(i);
		
		// Initializers
		i.sAnim = "hero_1";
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
		// Unlike gravity above, this damping ignores pDt: each call keeps 99% of vx.
		b.vx *= 0.99d;
	}

}
