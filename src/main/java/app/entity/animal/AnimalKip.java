/*
 * Standing animal that stays still until the game ends with no hero. It then waits a short pause,
 * plays its two frames fast for a while, and afterwards keeps switching between an eating loop and
 * a still pose at random intervals. Every timer is summed from the dt passed to update, and the
 * flags _mustLaunchEatFury, _isFury, _isEating and _hasBeenGameOver choose which timer runs.
 */
package app.entity.animal;

import app.core.Game;

import pp.entity.PPEntityInfo;
import pp.entity.parent.PPEntityAnimal;

public class AnimalKip
extends PPEntityAnimal
{
	
	
	
	
	
	
	private float _incrementEat;
	private float _incrementEatMax;
	
	private float _incrementPause;
	private float _incrementPauseMax;
	
	private float _incrementEatFury;
	private float _incrementEatFuryMax;
	
	
	private float _incrementEatFuryPause;
	private float _incrementEatFuryPauseMax;
	
	
	
	private float _incrementSin;
	
	
	private boolean _isEating;
	private boolean _isFury;
	
	
	private boolean _mustLaunchEatFury;
	
	
	private boolean _hasBeenGameOver;
	
	
	
	
	

	
	
	
	
	public AnimalKip (PPEntityInfo info)
	{
		super (info);

		
		info.sAnim = "animal_3";
		info.sAnimNbFrames = 2;
		
		
		
		setup ();
		
		
	}
	
	
	
	
	
	
	//////////////////////////////
	//////////////////INIT ////////////////////////////
	//////////////////////////////
	
	@Override
	public void onCreationComplete ()
	{
		super.onCreationComplete ();
		

		_incrementSin = 0;
		b.vx = 0;
		b.vy = 0;
		
		_incrementEat = 0;
		_incrementEatMax = 30;
		
		_incrementPause = 0;
		_incrementPauseMax = (float)(300 + Math.random () * 300);
		
		_incrementEatFury = 0;
		_incrementEatFuryMax = 120;
		
		
		_incrementEatFuryPause = 0;
		_incrementEatFuryPauseMax = 45;
		
		_isEating = false;
		_isFury = false;
		
		_hasBeenGameOver = false;
	}
	

	
	
	
	
	//////////////////////////////
	////////ON GAMEOVER/LEVELEND ////////////////////////////
	//////////////////////////////
	
	
	@Override
	public void onGameOver ()
	{
		// Reacts only when the hero is gone; otherwise the animal never starts eating.
		if (Game.LOGIC.theHero == null)
		{
			_mustLaunchEatFury = true;
			
			_hasBeenGameOver = true;
		}
	}
	
	
	
	

	

	
	////////////////////////////////////
	///////UPDATE ////////
	//////////////////////////////////////
	
	@Override
	public void update (float dt)
	{
		
		super.update (dt);
		
		
		if (_mustLaunchEatFury)
		{
			_incrementEatFuryPause+= dt;
			
			if (_incrementEatFuryPause >= _incrementEatFuryPauseMax)
			{
				_mustLaunchEatFury = false;
				doEatFury ();
				
			}
			
			// Returning here freezes the fury and eat timers until the wait of 45 ends.
			return;
		}
		
		
		
		
		if (!_isFury) 
		{
			
			
			// Before a heroless game over the pause counter does not advance, so the pose never
			// changes.
			if (_hasBeenGameOver)
			{
				_incrementPause += dt;
				
				if (_incrementPause >= _incrementPauseMax)
				{
					toggleEat ();
					_incrementPause = 0;
					
				}
				
			}
			
		}
		else
		{
			_incrementEatFury += dt;
			
			if (_incrementEatFury >= _incrementEatFuryMax)
			{
				_incrementEatFury =0;
				anim.goToAndStop (0);
				
				// The first eat toggle after the fury comes after 30 to 50 units instead of the
				// initial 300 to 600.
				_incrementPauseMax = (float)(30 + Math.random () * 20);
				_isFury = false;
			}
			
		}
		
		
		
		
	}
	
	
	
	
	
private void toggleEat ()
{
	if (_isEating) 
	{
		_isEating = false;
		doStopEat ();
	}
	else 
	{
		_isEating = true;
		doEat ();
	}
}
	
	
	
	
	
	
	private void doEat ()
	{
		anim.goToAndPlayForever (0, 1, 4);
		_incrementPauseMax = (float)(10 + Math.random () * 20);
		
		// Rounds down to a multiple of 4 and then takes one off, e.g. 23.5 becomes 20 and then 19,
		// so the result runs from 7 to 27.
		_incrementPauseMax -= _incrementPauseMax % 4;
		_incrementPauseMax -= 1;
	}
	
	
	
	
	
	
	
	private void doStopEat ()
	{
		anim.goToAndStop (0);
		// The still pose lasts 50 to 250 units before eating starts again.
		_incrementPauseMax = (float)(50 + Math.random () * 200);
	}
	
	
	
	
	
	private void doEatFury ()
	{
		
		anim.goToAndPlayForever (0, 1, 2);
		_isFury = true;
	}
}
