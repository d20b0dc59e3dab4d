/*
 * Extends the stateful entity with life and mana pools, a list of owned weapons and gravity-based
 * landing. `update` runs the inherited state update, then updates each weapon and pins it to the
 * character, then applies regeneration. The damage and heal methods clamp the pools and return
 * true only on specific transitions. Many empty hooks exist for subclasses to override.
 */
package pp.entity;

import app.factory.FactoryWeapons;

import java.util.ArrayList;

import pp.entity.parent.PPEntityDead;
import pp.entity.parent.PPEntityMonster;
import pp.entity.parent.PPEntityProjectile;
import pp.entity.weapon.PPWeapon;
import pp.entity.weapon.PPWeaponInfo;

public class PPEntityCharacter extends PPEntityStatable
{
	public boolean mustRegenLife;
	public boolean mustRegenMana;
	public boolean isWalking;
	public boolean isShooting;
	public boolean isOnTheGround;
	public boolean isGoingRight;
	public float lifeTotal;
	public float manaTotal;
	public float life;
	public float mana;
	public float lifeRegen;
	public float manaRegen;
	public float speedMultiplicator = 1;
	/**
	 * Weapons are owned by the character: they are destroyed with it, and the list is nulled
	 * afterward.
	 */
	private ArrayList<PPWeapon> _aWeapons = new ArrayList<PPWeapon>();
	
	@Override
	public void destroy()
	{
		super.destroy();
		for(int i=0; i<_aWeapons.size(); i++)
		{
			_aWeapons.get(i).destroy();
		}
		_aWeapons = null;
	}

	public PPEntityCharacter(PPEntityInfo oInfo)
	{
		super(oInfo);
	}

	@Override
	public void setup()
	{
		super.setup();
		setInitialLife(info.life);
		setInitialMana(info.mana);
	}
	
	@Override
	public void onCreationComplete()
	{
		super.onCreationComplete();
	}
	
	public void onBeHit(PPEntity oAttacker)
	{
	}
	
	public void onBeKilled(PPEntity oAttacker)
	{
	}
	
	public void onNoMoreLife(PPEntity oAggresor)
	{
	}
	
	public void onReachTarget(PPEntity oTarget)
	{
	}
	
	public void onHitTheGround()
	{
	}
	
	public void onShootWithWeapon(PPWeapon oWeapon)
	{
	}
	
	public void onStopWithWeapon(PPWeapon oWeapon)
	{
	}
	
	public void refreshLife()
	{
	}
	
	public void refreshMana()
	{
	}
	
	public void vsProjectile(PPEntityProjectile oEnemyProjectile)
	{
	}
	
	public void vsDeadBody(PPEntityDead oDeadBody)
	{
	}
	
	public void vsMonster(PPEntityMonster oMonster)
	{
	}
	
	public void onSpeechDone()
	{
	}
	
	@Override
	public void update(float dt)
	{
		super.update(dt);
		for(int i=0; i<_aWeapons.size(); i++)
		{
			_aWeapons.get(i).update(dt);
			// Each weapon is moved to follow the character after its own update every frame.
			_aWeapons.get(i).doStickToEntity(this);
		}
		
		if(mustRegenLife)
		{
			// Regeneration is added per update call, not scaled by dt, so the rate depends on
			// frame count; it is clamped at lifeTotal.
			life += lifeRegen;
			if(life >= lifeTotal) life = lifeTotal;
		}
		
		if(mustRegenMana)
		{
			mana += manaRegen;
			if(mana >= manaTotal) mana = manaTotal;
		}
	}
	
	public void doFall(float dt)
	{
		// Apply gravity while above the ground, otherwise land on it
		if(b.y > groundY)
		{
			// The double product is narrowed back to float by the compound assignment.
			b.vy -= 1.4 * dt;
			isOnTheGround = false;
		}
		else if(b.vy <= 0)
		{
			b.vy = 0;
			b.y = groundY;
			if(!isOnTheGround)
			{
				onHitTheGround();
			}
			isOnTheGround = true;
		}
	}

	public void addOneWeapon(int subType)
	{
		PPWeaponInfo oInfo = new PPWeaponInfo(subType);
		PPWeapon oWeapon = FactoryWeapons.getItem(oInfo);
		// The weapon records its owner's index.
		oWeapon.parentEntityIndex = index;
		_aWeapons.add(oWeapon);
	}
	
	/**
	 * Returns true only when the amount overshoots the cap: life 90 of 100 plus 15 gives 100 and
	 * true, while plus 10 gives 100 and false.
	 */
	public boolean doAddLife(float amount)
	{
		life += amount;
		if(life > lifeTotal)
		{
			life = lifeTotal;
			return true;
		}
		return false;
	}
	
	/**
	 * Returns true only on the call that takes life from positive to zero or below, which also
	 * flags the body and calls onBeKilled. With life 5, removing 10 returns true, and the next
	 * call returns false because wasAlive is false. onNoMoreLife is not called here.
	 */
	public boolean doRemoveLife(float amount, PPEntity oAggresor)
	{
		boolean wasAlive = life > 0;
		life -= amount;
		if(life <= 0)
		{
			life = 0;
			if(wasAlive)
			{
				b.mustBeDestroyed = true;
				onBeKilled(oAggresor);
				return true;
			}
		}
		return false;
	}
	
	public boolean doAddMana(float amount)
	{
		mana += amount;
		if(mana > manaTotal)
		{
			mana = manaTotal;
			return true;
		}
		return false;
	}
	
	/**
	 * Mirrors doRemoveLife for mana but has no callback or destruction.
	 */
	public boolean doRemoveMana(float amount)
	{
		boolean hadMana = mana > 0;
		mana -= amount;
		if(mana <= 0)
		{
			mana = 0;
			if(hadMana)
			{
				return true;
			}
		}
		return false;
	}

	public void setInitialLife(float lifePoints)
	{
		// Sets both the current value and the maximum, so the pool starts full.
		life = lifePoints;
		lifeTotal = lifePoints;
	}
	
	public void setInitialMana(float manaPoints)
	{
		mana = manaPoints;
		manaTotal = manaPoints;
	}
	
	public PPWeapon getWeaponAtIndex(int index)
	{
		return _aWeapons.get(index);
	}
	
	public float getLifePc()
	{
		// Float division, so a lifeTotal of zero yields NaN or infinity instead of throwing.
		return life / lifeTotal;
	}
	
	public float getManaPc()
	{
		return mana / manaTotal;
	}
	
	public float getSpeed()
	{
		// With speed 3 and multiplier 1.5, the result is 4.5.
		return info.speed * speedMultiplicator;
	}
}
