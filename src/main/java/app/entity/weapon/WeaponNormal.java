/*
 * Plain weapon: each firing spawns and returns one normal projectile with the arguments 20, 0 and
 * 0. Unlike the boomerang weapon, it does not report the shot to its holder.
 */
package app.entity.weapon;

import app.core.E;

import pp.entity.parent.PPEntityProjectile;
import pp.entity.weapon.PPWeapon;
import pp.entity.weapon.PPWeaponInfo;

public class WeaponNormal extends PPWeapon {
    public WeaponNormal(PPWeaponInfo info) {
        super(info);
    }

    @Override
    public PPEntityProjectile doAddTheProjectiles() {
        PPEntityProjectile projectile = doAddOneProjectile(E.PROJECTILE_NORMAL,
                20.0F,
                0,
                0);
        return projectile;
    }
}
