/*
 * Projectile entity that checks when it goes off screen and applies damage to characters of other
 * teams on contact. vsCharacter rolls crit and pierce from the chance fields, removes life from
 * the target, notifies the target and then the onHit hook. It then flags the projectile for
 * destruction or, on a pierce, rearms it for the next hit.
 */
package pp.entity.parent;

import app.core.Game;

import pp.entity.PPEntity;
import pp.entity.PPEntityCharacter;
import pp.entity.PPEntityInfo;

public class PPEntityProjectile extends PPEntity 
{
	public int x0;
	public int y0;
	
	public int dmgBase;
	public int dmgFinal; // cause of Crits and others buffs
	
	public float critMultiplier;
	public float chanceToCrit;
	public float chanceToBleed;
	public float chanceToKnockBack;
	public float chanceToFork;
	public float chanceToPierce; // stays alive after hitting a character
	public float lifeOnHit;
	
	public boolean isBonusOnCloseShoot;
	public boolean isBonusOnFarShoot;
	public float bonusOnCloseShoot;
	public float bonusOnFarShoot;

	public boolean isOriginProjectile;
	
	public boolean hasAlreadyDealtDmg;
	
	public PPEntityProjectile(PPEntityInfo pInfo) 
	{
		super(pInfo);
		
		mustCheckOutOfScreen = true;
	}
	
	@Override
	public void onCreationComplete() 
	{
	}
	
	public void onBeingFired() {}
	public void onHit(PPEntityCharacter pECharac) 
	{
		
	}
	
	public void vsCharacter(PPEntityCharacter pECharac) 
	{
		if (Game.LOGIC.isGameOver) return;
		
		if (hasAlreadyDealtDmg) return;
		
		// Projectiles never damage their own team.
		if (pECharac.teamIndex == teamIndex) return;
	
		dmgFinal = dmgBase;
		
		boolean isBlocked = false;
		
		if (isBlocked)
		{
			
			b.mustBeDestroyed = true;
		}
		else
		{
			boolean isCrit = (Math.random() < chanceToCrit);
			
			boolean isPierce = (Math.random() < chanceToPierce);
			
			boolean isBleed = (Math.random() < chanceToBleed);
			
			boolean isKnockBack = (Math.random() < chanceToKnockBack);
			
			boolean isFork = (Math.random() < chanceToFork);
	
			
			// A crit adds dmgFinal times critMultiplier, so base 10 with multiplier 0.5 gives 15,
			// truncated to an int.
			if (isCrit) dmgFinal = (int) (dmgFinal + dmgFinal * critMultiplier);
		
	
			hasAlreadyDealtDmg = true;
			
			// Damage is raised to at least 1, so every hit removes some life.
			if (dmgFinal < 1) dmgFinal = 1;
			pECharac.doRemoveLife(dmgFinal, this);

			pECharac.onBeHit(this);
			
			onHit(pECharac);

			if (!isPierce)
			{
				b.mustBeDestroyed = true;
			}
			else
			{
				hasAlreadyDealtDmg = false;
			}

		}

	}
	
	/**
	 * After the first frame, the collision box grows with speed. The width changes only when the
	 * absolute vx is above 3, so vx 6 gives width 16 and half-width 8. The height always follows
	 * vy, so vy 5 gives 20.
	 */
	protected void doIncreaseBodySizeForCollisions() 
	{
		if (Math.abs(b.vx) > 3.0F)
		if (incrementFrame > 1.0F)
		{
			b.w = (int) (10.0F + Math.abs(b.vx * 1.0F));
			b.w2 = (int) (b.w * 0.5);
		}
		
		if (incrementFrame > 1.0F)
		{
			b.h = (int) (15.0F + Math.abs(b.vy * 1.0F));
			b.h2 = (int) (b.h * 0.5);
		}
		
	}

	
}
