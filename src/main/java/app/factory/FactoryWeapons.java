/*
 * Maps a weapon descriptor's type to a weapon. WEAPON_NORMAL gives a WeaponNormal and
 * WEAPON_BOOMERANG gives a WeaponBoomerang. Any other type returns null, and the descriptor is
 * passed to the constructor as is.
 */
package app.factory;

import app.core.E;
import app.entity.weapon.WeaponBoomerang;
import app.entity.weapon.WeaponNormal;

import pp.entity.weapon.PPWeapon;
import pp.entity.weapon.PPWeaponInfo;

public class FactoryWeapons extends E {
    public static PPWeapon getItem(PPWeaponInfo info) {
        PPWeapon weapon = null;
        switch (info.type) {
            case WEAPON_NORMAL:
                weapon = new WeaponNormal(info);
                break;

            case WEAPON_BOOMERANG:
                weapon = new WeaponBoomerang(info);
                break;

        }
        return weapon;
    }
}
