/*
 * Runs the game flow: building levels through FactoryLevels, moving through start, fight,
 * time-over and game-over, and stepping the level and physics each frame. It also keeps a registry
 * of indexed entities. Entities join it through onEntityBirth, which assigns increasing indices
 * and records the hero; lookups scan the list linearly. doBuildLevel calls reset first, which
 * destroys physics and the old level and discards the registry.
 */
package pp.logic;

import app.core.E;
import app.core.Game;
import app.factory.FactoryLevels;
import app.logic.Level;

import java.util.ArrayList;

import pp.entity.PPEntity;
import pp.entity.parent.PPEntityHero;
import pp.logic.level.PPLevelInfo;

public class PPLogic {

	/**
	 * Only entities whose info.mustBeIndexed is true are stored here. The list is null until reset
	 * first runs, so onGameOver and the lookups need a built level.
	 */
	private ArrayList<PPEntity> _aEntities;

	private int _currentEntityIndex;
	private int _nbGameplaySessions = 0;
	public int bestScoreThisSession = 0;

	public int currentLevelType;
	public Level currentLevel;
	public boolean isFightStarted = false;
	public boolean isFirstTapDone = false;
	public boolean isGameOver;
	public boolean isTimeOver;
	public PPEntityHero theHero;

	public void reset() {
		// Indices restart at 1 after every reset, so the first registered entity always gets index
		// 1.
		this._currentEntityIndex = 1;
		this.isGameOver = false;

		Game.WORLD_PHYSICS.destroyAll();

		if (this.currentLevel != null) {
			this.currentLevel.destroy();
			this.currentLevel = null;
		}
		this.theHero = null;

		this._aEntities = new ArrayList<PPEntity>();

		this.isFightStarted = false;
		this.isTimeOver = false;
	}

	public void onGameOver() {
		for (int i = 0; i < this._aEntities.size(); i++) {
			this._aEntities.get(i).onGameOver();
		}
	}

	public void doBuildLevel(int type) {
		this.currentLevelType = type;

		// Reset must come before the factory call, because it destroys the previous level and the
		// physics world.
		reset();

		PPLevelInfo info = new PPLevelInfo(type);
		Level l = FactoryLevels.getItem(info);
		this.currentLevel = l;

		l.doBuildEntities();
	}

	public void doReplay() {
		Game.IS_FIRST_PLAY = false;
		doBuildLevel(this.currentLevelType);
		doStartLevel();

		// The session counter is incremented before the check. With at least 15 saved replays, an
		// interstitial shows on the 4th, 8th, 12th replay of this run.
		this._nbGameplaySessions += 1;
		Game.SAVE.doIncrementInt(E.SAVE_NB_REPLAY);
		if ((Game.SAVE.getInt(E.SAVE_NB_REPLAY) >= 15) && (this._nbGameplaySessions % 4 == 0)) {
			Game.RESOLVER.doShowInterstitial(0L);
		}
		Game.RESOLVER.doTrackEvent("SESSION", "REPLAY", "", 1);
	}

	public void doStartLevel() {
		this.currentLevel.onLevelStart();
		Game.DIRECTOR.onLevelStart();

		// Preloads an interstitial if none is loaded, so one is ready for a later replay.
		if (!Game.RESOLVER.getIsInterstitialLoaded())
			Game.RESOLVER.doLoadInterstitial();
	}

	public void doStartFight() {
		this.currentLevel.onFightStart();
		Game.DIRECTOR.onFightStart();

		this.isFightStarted = true;
	}

	public void doTimeOver() {
		this.isTimeOver = true;
		this.currentLevel.onTimeOver();
	}

	public void doGameOver() {
		this.currentLevel.onLevelOver();
		Game.DIRECTOR.onGameOver();
		Game.LOGIC.onGameOver();

		// Set after all callbacks; from then on PPLevel.update stops updating the wave.
		this.isGameOver = true;
	}

	public void update(float dt) {
		// Nothing updates until a level exists, and physics steps only after the level.
		if (this.currentLevel != null) {
			this.currentLevel.update(dt);
			Game.WORLD_PHYSICS.update(dt);
		}
	}

	public void onEntityBirth(PPEntity the) {
		if (the.info.mustBeIndexed) {
			this._aEntities.add(the);
			the.index = this._currentEntityIndex;
			this._currentEntityIndex += 1;
			// Only E.HERO has a case, so the hero reference is the last hero registered.
			switch (the.info.type) {
			case E.HERO:
				this.theHero = ((PPEntityHero) the);
			}
		}
	}

	public void onEntityDeath(PPEntity the) {
		if (the.info.mustBeIndexed) {
			// ArrayList.remove drops the first entry equal to the entity. A dead hero also clears
			// theHero.
			this._aEntities.remove(the);
			switch (the.info.type) {
			case E.HERO:
				this.theHero = null;
			}
		}
	}

	/**
	 * Returns the first entity with a matching index, or null if there is none.
	 */
	public PPEntity getEntityWithIndex(int index) {
		for (int i = 0; i < this._aEntities.size(); i++) {
			PPEntity entity = this._aEntities.get(i);
			if (entity.index == index) {
				return entity;
			}
		}
		return null;
	}

	public PPEntity getEntityBySubType(int type) {
		for (int i = 0; i < this._aEntities.size(); i++) {
			PPEntity entity = this._aEntities.get(i);
			if (entity.info.subType == type) {
				return entity;
			}
		}
		return null;
	}

	/**
	 * Builds a new list on each call; it is empty when nothing matches.
	 */
	public ArrayList<PPEntity> getEntitiesByType(int type) {
		ArrayList<PPEntity> array = new ArrayList<PPEntity>();
		for (int i = 0; i < this._aEntities.size(); i++) {
			PPEntity entity = this._aEntities.get(i);
			if (entity.info.type == type) {
				array.add(entity);
			}
		}
		return array;
	}

	public ArrayList<PPEntity> getEntitiesBySubtype(int type) {
		ArrayList<PPEntity> array = new ArrayList<PPEntity>();
		for (int i = 0; i < this._aEntities.size(); i++) {
			PPEntity entity = this._aEntities.get(i);
			if (entity.info.subType == type) {
				array.add(entity);
			}
		}
		return array;
	}
}
