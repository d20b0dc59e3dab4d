package pp.entity.state.control;

import app.core.Game;

import pp.entity.PPEntityCharacter;
import pp.entity.PPEntityStatable;
import pp.entity.state.PPState;
import pp.entity.state.PPStateInfo;
import pp.manager.control.PPController;

/**
 * Requires an entity that is a PPEntityCharacter with a weapon at index 0.
 */
public class PPStateControlHero extends PPState 
{

	private boolean _hasBeenKeyUpJumpInTheAir;
	private int _nbDoubleJumpRemaining;
	private int _nbDoubleJumpMax;
	
	public PPStateControlHero(PPStateInfo pInfo) 
	{
		super(pInfo);
		
		_hasBeenKeyUpJumpInTheAir = false;
		_nbDoubleJumpRemaining = 1;
		// After any landing with the key up, remaining jumps reset to this max of 1, so every
		// airborne stretch gets one double jump.
		_nbDoubleJumpMax = 1;
	}
	
	@Override
	public void onEnter(PPEntityStatable e) {}
	
	@Override
	public void onExit(PPEntityStatable e) {}
	
	@Override
	public void update(float dt, PPEntityStatable e) 
	{
		if (Game.LOGIC.isGameOver) return;
		
		updateShoot(dt, (PPEntityCharacter) e);
		updateJump(dt, (PPEntityCharacter) e);
	}

	
	private void updateShoot(float dt, PPEntityCharacter e) 
	{
		// shoot key
		if (Game.CONTROLLER.getIsActiveOnce(PPController.SHOOT))
		{
			doShoot(dt, e);
		}
	}

	private void doShoot(float dt, PPEntityCharacter e) 
	{
		e.getWeaponAtIndex(0).doAddTheProjectiles();
		
		e.onShootWithWeapon(e.getWeaponAtIndex(0));
	}

	private void updateJump(float dt, PPEntityCharacter e) 
	{
		// jump key
		if (Game.CONTROLLER.getIsActive(PPController.JUMP))
		{
			doJump(dt, e);
		}
		else // jump key is up
		if (!e.isOnTheGround)
		{
			// Releasing the key in the air arms the double jump, so holding the key cannot trigger
			// one.
			_hasBeenKeyUpJumpInTheAir = true;
		}
		else // jump key is up, and we are on the ground
		{
			_nbDoubleJumpRemaining = _nbDoubleJumpMax;
		}
	}
	
	private void doJump(float dt, PPEntityCharacter e) 
	{
		if (e.isOnTheGround)
		{
			Game.SOUND.onHeroJump();
			e.isOnTheGround = false;
			// The ground jump uses 15.5, and the double jump uses the weaker 14.0.
			e.b.vy = 15.5F;
			_hasBeenKeyUpJumpInTheAir = false;
		}
		else if (_hasBeenKeyUpJumpInTheAir && _nbDoubleJumpRemaining > 0)
		{
			_nbDoubleJumpRemaining--;
			e.b.vy = 14.0F;
			_hasBeenKeyUpJumpInTheAir = false;
		}
	}
}
