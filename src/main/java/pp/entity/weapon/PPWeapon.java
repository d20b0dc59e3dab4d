/*
 * Times a character's weapon and spawns its projectiles. While mustShoot is set, update counts a
 * cooldown and then a preparation delay. doStickToEntity caches a muzzle point and rotation from
 * the parent. doAddOneProjectile spawns a projectile at that point through the current level's
 * factory, with a random spread.
 */
package pp.entity.weapon;

import app.core.Game;

import com.badlogic.gdx.math.Vector2;

import pp.entity.PPEntityCharacter;
import pp.entity.parent.PPEntityProjectile;
import pp.utils.PPU;

public class PPWeapon {

	private float _incrementFrameBetweenShoot;
	private float _incrementPrepareForShoot;

	private boolean _mustPrepareForShoot;
	private float _projectileOriginRotation;
	private float _projectileOriginX;
	private float _projectileOriginY;

	public PPWeaponInfo info;

	public float deltaRotation;
	public float deltaX;
	public float deltaY;
	public boolean mustShoot;
	public float nbFramesBetweenPreparation;
	public float nbFramesBetweenShoot;
	public int parentEntityIndex;

	public void destroy() {
	}

	public PPWeapon(PPWeaponInfo pInfo) {
		this.info = pInfo;
	}

	public void update(float dt) {
		if (mustShoot) {
			// While shooting, the cooldown pauses during preparation. Once it strictly exceeds
			// nbFramesBetweenShoot, preparation begins and the cooldown restarts from zero.
			if (!_mustPrepareForShoot)
				_incrementFrameBetweenShoot += dt;
			if (_incrementFrameBetweenShoot > nbFramesBetweenShoot) {
				_mustPrepareForShoot = true;
				_incrementFrameBetweenShoot = 0.0F;
			}
		} else {
			// When idle, the cooldown is capped at exactly the threshold. Any positive dt after
			// doStartShoot then passes the strict > test, so preparation starts on the first
			// update.
			_incrementFrameBetweenShoot += dt;
			if (_incrementFrameBetweenShoot > nbFramesBetweenShoot) {
				_incrementFrameBetweenShoot = nbFramesBetweenShoot;
			}
		}

		// Preparation runs regardless of mustShoot, so a delay already under way still completes
		// after doStopShoot.
		if (_mustPrepareForShoot) {
			_incrementPrepareForShoot += dt;
			if (_incrementPrepareForShoot >= nbFramesBetweenPreparation) {
				onPreparationOver();
				_mustPrepareForShoot = false;
				_incrementPrepareForShoot = 0.0F;
			}
		}
	}

	private void onPreparationOver() {
	}

	public void doStartShoot() {
		mustShoot = true;
	}

	public void doStopShoot() {
		mustShoot = false;
	}

	public void doStickToEntity(PPEntityCharacter pParent) {
		// Offsets the parent's position by deltaX/deltaY and rotates that point about the parent
		// by -pa - 90 degrees.
		Vector2 position = PPU.rotatePoint(pParent.px + deltaX,
				pParent.py + deltaY, pParent.px, pParent.py,
				-pParent.pa - 90.0F);
		this._projectileOriginX = position.x;
		this._projectileOriginY = position.y;
		this._projectileOriginRotation = pParent.pa;
	}

	public PPEntityProjectile doAddOneProjectile(int type, float sizeRatio,
			int dRandomRotation, int dRandomness) {
		getParent();
		// The angle is dRandomRotation plus RANDOM_INT(-dRandomness, dRandomness). For example,
		// with 90 and 5 it is 90 plus a value drawn between -5 and 5.
		int tRotation = PPU.RANDOM_INT(-dRandomness, dRandomness);
		tRotation = tRotation + dRandomRotation;

		float xProj = this._projectileOriginX;
		float yProj = this._projectileOriginY;
		// The projectile is created at 0,0 and then moved to the cached origin computed by
		// doStickToEntity.
		PPEntityProjectile projectile = Game.LOGIC.currentLevel.theFactory
				.addOneProjectile(type, 0, 0);

		projectile.b.x = xProj;
		projectile.b.y = yProj;
		projectile.b.doPropulseAtDegree(tRotation, sizeRatio);
		projectile.parentEntityIndex = this.parentEntityIndex;

		projectile.onBeingFired();
		return projectile;
	}

	public PPEntityProjectile doAddTheProjectiles() {
		return null;
	}

	/**
	 * Returns null when no registered entity has parentEntityIndex; otherwise the cast requires a
	 * PPEntityCharacter.
	 */
	public PPEntityCharacter getParent() {
		return (PPEntityCharacter) Game.LOGIC
				.getEntityWithIndex(this.parentEntityIndex);
	}
}
