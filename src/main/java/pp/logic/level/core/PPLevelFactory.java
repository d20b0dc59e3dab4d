/*
 * Builds level entities by filling a PPEntityInfo record and handing it to
 * Game.WORLD_PHYSICS.addItem, which creates the entity and returns it. Each public add method
 * fixes the entity kind from E, maps its own arguments onto the generic int, float and boolean
 * slots of the record, and casts the result to the matching entity class. Slots a kind does not
 * use get 0, false or null.
 */
package pp.logic.level.core;

import app.core.E;
import app.core.Game;

import java.util.ArrayList;

import pp.entity.PPEntity;
import pp.entity.PPEntityInfo;
import pp.entity.parent.PPEntityAnimal;
import pp.entity.parent.PPEntityDead;
import pp.entity.parent.PPEntityHero;
import pp.entity.parent.PPEntityInteractive;
import pp.entity.parent.PPEntityMonster;
import pp.entity.parent.PPEntityParticule;
import pp.entity.parent.PPEntityProjectile;

/**
 * Factory of the level entities
 */
public class PPLevelFactory{
	
	
	public PPLevelFactory() {
		
	}
	
	public PPEntityHero addOneHero(int itemType, int xInit, int yInit) {
		
		// A hero uses only its sub type and start position; every extra slot stays at its default.
		PPEntity e = this.addOneEntityWithValues(E.HERO, itemType, 0, xInit, yInit, 0, 0, 0, 0, 0, false, false, null);
		return (PPEntityHero)e;
		
	}
	
	public PPEntityMonster addOneMonster(int itemType, int state, int xInit, int yInit, int level, int difficulty) {
		
		// The level goes into valueInt1 and the difficulty into valueInt2.
		PPEntity e = this.addOneEntityWithValues(E.MONSTER, itemType, state, xInit, yInit, level, difficulty, 0, 0, 0, false, false, null);
		return (PPEntityMonster)e;
		
	}
	
	public PPEntityProjectile addOneProjectile(int itemType, int xInit, int yInit) {
		PPEntity e = this.addOneEntityWithValues(E.PROJECTILE, itemType, 0, xInit, yInit, 0, 0, 0, 0, 0, false, false, null);
		return (PPEntityProjectile)e;
	}

	
	public PPEntityInteractive addOneInteractive(int itemType, float xInit, float yInit, int index) {
		// The int casts truncate toward zero, so a position of 12.9 is stored as 12. The index
		// goes into valueInt1.
		PPEntity e = this.addOneEntityWithValues(E.INTERACTIVE, itemType, 0, (int)xInit, (int)yInit, index, 0, 0, 0, 0, false, false, null);
		return (PPEntityInteractive)e;
	}

	public PPEntityParticule addOneParticule(int itemType, int xInit, int yInit, int index, int total, float p, float vx, float vy) {
		// The index and total go into the two int slots, and the power and velocity into the three
		// float slots, in that order.
		PPEntity e = this.addOneEntityWithValues(E.PARTICULE, itemType, 0, xInit, yInit, index, total, p, vx, vy, false, false, null);
		return (PPEntityParticule)e;
	}
	
	public PPEntityDead addOneDead(int itemType, float xInit, float yInit, int parentType, float target) {
		
		// The parent type goes into valueInt1. The target is cast to int into valueInt2, so 3.7 is
		// stored as 3.
		PPEntity e = this.addOneEntityWithValues(E.DEAD, itemType, 0, (int)xInit, (int)yInit, parentType, (int)target, 0, 0, 0, false, false, null);
		return (PPEntityDead)e;
	}
	
	
	public PPEntityAnimal addOneAnimal(int itemType, float xInit, float yInit, int id) {
		PPEntity e = this.addOneEntityWithValues(E.ANIMAL, itemType, 0, (int)xInit, (int)yInit, id, 0, 0, 0, 0, false, false, null);
		return (PPEntityAnimal)e;
	}
	
	
	
	/**
	 * Shared by every add method. Rotation is always 0, and no caller passes true flags or an
	 * array.
	 */
	private PPEntity addOneEntityWithValues(int entityType, int subType, int state, int xInit, int yInit, int valueInt1, int valueInt2, float valueFloat1, float valueFloat2, float valueFloat3, boolean valueBool1, boolean valueBool2, ArrayList<Integer> valueArray) {
		
		PPEntityInfo info = new PPEntityInfo(entityType, subType);
		info.initialPositionX = xInit;
		info.initialPositionY = yInit;
		info.initialRotation = 0;
		info.initialState = state;
		info.valueInt1 = valueInt1;
		info.valueInt2 = valueInt2;
		info.valueFloat1 = valueFloat1;
		info.valueFloat2 = valueFloat2;
		info.valueFloat3 = valueFloat3;
		info.valueBool1 = valueBool1;
		info.valueBool2 = valueBool2;
		info.valueArray = valueArray;
		info.valueInt1 = valueInt1;
		
		// Each caller's cast assumes that addItem returns the class that matches entityType. If it
		// does not, the cast throws ClassCastException.
		PPEntity e = Game.WORLD_PHYSICS.addItem(info);
		
		return e;
	}
	

}
