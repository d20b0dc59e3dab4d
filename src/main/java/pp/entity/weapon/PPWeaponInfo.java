/*
 * Holds the integer type that a PPWeapon is built from.
 */
package pp.entity.weapon;

public class PPWeaponInfo {
	public int type;

	public PPWeaponInfo(int pType) {
		this.type = pType;
	}
}
