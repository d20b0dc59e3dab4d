/*
 * Weapon that, each time it fires, spawns one boomerang projectile through the inherited
 * projectile helper. It then reports the shot to the entity holding the weapon and returns the
 * projectile.
 */
package app.entity.weapon;

import app.core.E;
import app.core.Game;

import pp.entity.parent.PPEntityProjectile;
import pp.entity.weapon.PPWeapon;
import pp.entity.weapon.PPWeaponInfo;

public class WeaponBoomerang extends PPWeapon {
    public WeaponBoomerang(PPWeaponInfo info) {
        super(info);
    }

    @Override
    public PPEntityProjectile doAddTheProjectiles() {
        int degree = 0;
        if (Game.LOGIC.isFightStarted) {
        }
        PPEntityProjectile projectile = doAddOneProjectile(E.PROJECTILE_BOOMERANG,
                20.0F,
                degree,
                2);
        // The holder is told about the shot after the projectile exists, so it can react to this
        // weapon's firing.
        getParent().onShootWithWeapon(this);
        return projectile;
    }
}
