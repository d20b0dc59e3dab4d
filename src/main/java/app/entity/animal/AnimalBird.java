/*
 * Background bird that loops a two-frame animation, drifts right and slowly upward, and flags
 * itself for removal once it is well past the right side of the world.
 */
package app.entity.animal;

import app.core.E;

import pp.entity.PPEntityInfo;
import pp.entity.parent.PPEntityAnimal;

public class AnimalBird
extends PPEntityAnimal
{
	
	
	
	
	public AnimalBird (PPEntityInfo info)
	{
		super (info);
		
		
		
		info.sAnim = "animal_1";
		info.sAnimNbFrames = 2;
		
		info.bgType = E.BG_BACK;
		
		setup ();
		
		
	}
	
	
	
	
	
	
	//////////////////////////////
	//////////////////INIT ////////////////////////////
	//////////////////////////////
	
	@Override
	public void onCreationComplete ()
	{
		super.onCreationComplete ();
		
		anim.goToAndPlayForever (0, 1, (float)(6 + Math.random ()));
		anim.doRandomTheFrameIncrement ();
		
		
		// Each bird gets its own speed: 2 to 2.3 to the right and 0.15 to 0.25 upward.
		b.vx = 2 + (float)(Math.random () * 0.3);
		
		b.vy = (float)(0.15 + Math.random () * 0.1);
		
	}
	

	
	
	
	
	////////////////////////////////////
	///////UPDATE ////////
	//////////////////////////////////////
	
	@Override
	public void update (float dt)
	{
		super.update (dt);
		
		
		// 688 is 100 units beyond the world width of 588, so the bird is flagged only after
		// passing the edge by that margin.
		if (b.x > 688) b.mustBeDestroyed = true;
		
	}
}
