/*
 * Carries the level type that PPLogic.doBuildLevel passes to FactoryLevels.
 */
package pp.logic.level;

public class PPLevelInfo {

	public int type;

	public PPLevelInfo(int pType) {
		this.type = pType;
	}
}
