/*
 * Particle entity with its own simple physics. Once its frame counter passes a threshold, each
 * update adds gravity to the vertical speed and weakens gravity after a time budget. Each update
 * also damps both speeds and flags the particle for destruction once it falls below y zero, all
 * before the base update runs. Spawning code can shift the birth position at random and give an
 * initial push at an angle, either random within a cone or chosen by slot index from the info
 * record.
 */
package pp.entity.parent;

import pp.entity.PPEntity;
import pp.entity.PPEntityInfo;
import pp.utils.PPU;

public class PPEntityParticule extends PPEntity 
{
	protected float _gravity;
	protected float _incrementAddGravity;
	protected float _incrementAddGravityMax;
	protected float _incrementFrameMaxForGravity;
	protected float _dampingX;
	protected float _dampingY;
	
	protected int _dxAtBirth;
	protected int _dyAtBirth;
	
	public PPEntityParticule(PPEntityInfo pInfo) 
	{
		super(pInfo);
	}
	
	@Override
	public void onCreationComplete() 
	{
		// A threshold of zero lets gravity apply on every update where incrementFrame is above
		// zero.
		_incrementFrameMaxForGravity = 0.0F;
	}
	
	@Override
	public void update(float dt) 
	{
		if (incrementFrame > _incrementFrameMaxForGravity)
		{
			b.vy += _gravity * dt;
			
			_incrementAddGravity += dt;
			if (_incrementAddGravity > _incrementAddGravityMax)
			{
				// Past the time budget, gravity drops by 0.02 times dt on each update, so with dt
				// 1 it falls by 0.02 per frame.
				_gravity -= 0.02 * dt;
			}
		}
		
		// The damping factors multiply every update, so a factor of 0.9 leaves 0.9 to the power n
		// of the speed after n updates.
		b.vx *= _dampingX;
		b.vy *= _dampingY;
		
		if (b.y < 0)
		{
			b.mustBeDestroyed = true;
		}
		
		super.update(dt);
	}

	public void doImpulse() {}
	
	public void doDecallageAtBirthBasic() 
	{
		doDecallageAtBirth(-5, 5, 0, 3);
	}
	
	public void doDecallageAtBirth(int pX1, int pX2, int pY1, int pY2) 
	{
		_dxAtBirth = PPU.RANDOM_INT(pX1, pX2);
		_dyAtBirth = PPU.RANDOM_INT(pY1, pY2);
		
		b.x += _dxAtBirth;
		b.y += _dyAtBirth;
	}
	
	public void doImpulseAtRandomInInterval(int pXDegreeZero, int pXDegreeInterval, float pVx, int pRandomVx) 
	{
		float vx = pVx + PPU.RANDOM_INT(0, pRandomVx);
		
		// The angle is drawn around pXDegreeZero within half the interval on each side, so zero 90
		// with interval 60 gives an angle between 60 and 120.
		int degree = PPU.RANDOM_INT((int) (pXDegreeZero - pXDegreeInterval * 0.5), (int) (pXDegreeZero + pXDegreeInterval * 0.5));
		
		doImpulseAtDegree(degree, vx);
		
		b.vr = (float) Math.random() - 0.5F;
	}
	
	public void doImpulseInCircleAroundPoint(int pXDegreeZero, int pXDegreeInterval, float pVx, int pRandomVx) 
	{
		// valueInt2 holds the slot count and valueInt1 this particle's slot. With zero 90,
		// interval 120 and 4 slots, each slice is 30 degrees, the reference is 30, and slot 2
		// fires at 90.
		int nb = info.valueInt2;
		int xDegreeIncrementSlice = pXDegreeInterval / nb;
		int xDegreeZeroRef = (int) (pXDegreeZero - nb * 0.5 * xDegreeIncrementSlice);
		
		float vx = (float) (pVx + Math.random() * pRandomVx);
		
		int degree = xDegreeZeroRef + info.valueInt1 * xDegreeIncrementSlice;
		
		doImpulseAtDegree(degree, vx);
		
		b.vr = (float) Math.random() - 0.5F;
	}

	public void doImpulseInCircle(int pXDegreeZero, int pXDegreeIncrement) 
	{
		float vx = 5.0F;
	
		int degree = pXDegreeZero + info.valueInt1 * pXDegreeIncrement;
		
		doImpulseAtDegree(degree, vx);
		
		b.vr = (float) Math.random() - 0.5F;
	}
	
	public void doImpulseInCircleWithRandomness(int pXDegreeZero, int pXDegreeIncrement, int pRandomVx) 
	{
		float vx = 5.0F;
	
		vx += Math.random() * pRandomVx;
		
		int degree = pXDegreeZero + info.valueInt1 * pXDegreeIncrement;
		
		doImpulseAtDegree(degree, vx);
		
		b.vr = (float) Math.random() - 0.5F;
	}
	
	private void doImpulseAtDegree(int pDegree, float pVx) 
	{
		// Degrees become radians, and the speed splits into cosine and sine parts, so 0 degrees
		// pushes fully along +x.
		float rad = (float) (pDegree * (Math.PI / 180.0));
	
		b.vx = (float) Math.cos(rad) * pVx;
		b.vy = (float) Math.sin(rad) * pVx;
	}

	
}
