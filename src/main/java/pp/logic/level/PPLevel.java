/*
 * Base level that creates a factory, a particle helper and an input helper. It runs waves built by
 * FactoryWaves by index, and each update ticks input and then the current wave unless the game is
 * over. Its IActionnable callbacks, geometry and alpha accessors, and lifecycle hooks do nothing
 * or return fixed values here.
 */
package pp.logic.level;

import app.core.Game;
import app.factory.FactoryWaves;

import pp.core.IActionnable;
import pp.core.drawable.PPButton;
import pp.core.drawable.PPTextProgressive;
import pp.entity.parent.PPEntityHero;
import pp.logic.level.core.PPLevelFactory;
import pp.logic.level.core.PPLevelInput;
import pp.logic.level.core.PPLevelParticules;
import pp.logic.wave.PPWave;
import pp.manager.delay.PPDelayItem;
import pp.manager.tween.PPTweenItem;

public class PPLevel implements IActionnable {
	protected int _score;
	/**
	 * Starts at 0 as the int default, so the first wave is index 0. Each later wave increments
	 * this before it is built.
	 */
	public int currentWaveIndex;

	public PPWave theWave;
	public PPLevelInfo info;
	public PPLevelFactory theFactory;
	public PPLevelParticules theParticules;
	public PPLevelInput theInput;

	public void destroy() {
	}

	public PPLevel(PPLevelInfo pInfo) {
		this.info = pInfo;
		this.theFactory = new PPLevelFactory();
		this.theParticules = new PPLevelParticules();
		this.theInput = new PPLevelInput();
	}

	public void callbackOnClick(PPButton the) {
	}

	public void callbackOnTweenDone(PPTweenItem the) {
	}

	public void callbackOnDelay(PPDelayItem the) {
	}

	public void callbackOnTextDone(PPTextProgressive the) {
	}

	public float getX() {
		return 0.0F;
	}

	public float getY() {
		return 0.0F;
	}

	public void callbackOnBridge(int callbackType) {
	}

	public boolean getVisible() {
		return true;
	}

	public void setX(float value) {
	}

	public void setY(float value) {
	}

	public void setXY(float xx, float yy) {
	}

	public void setVisible(boolean pb) {
	}

	public float getW() {
		return 0.0F;
	}

	public float getH() {
		return 0.0F;
	}

	public void setW(int value) {
	}

	public void setH(int value) {
	}

	public void setAngle(float value) {
	}

	public float getAngle() {
		return 0.0F;
	}

	public void setAlpha(float value) {
	}

	public float getAlpha() {
		return 0.0F;
	}

	public void onLevelStart() {
	}

	public void onFightStart() {
	}

	public void onLevelOver() {
	}

	public void onTimeOver() {
	}

	public void onNewWaveStart(PPWave the) {
	}

	public void onWaveOver(PPWave the) {
	}

	public void onHeroDeath(PPEntityHero the) {
	}

	public void doBuildEntities() {
	}

	public void doBuildAndStartFirstWave() {
		doBuildAndStartWave(this.currentWaveIndex);
	}

	public void doBuildAndStartNextWave() {
		this.currentWaveIndex += 1;
		doBuildAndStartWave(this.currentWaveIndex);
	}

	public void doBuildAndStartWave(int index) {
		// Replaces theWave with a new wave; this method does nothing to the previous one.
		this.theWave = FactoryWaves.getItem(index);
		this.theWave.doStart();
	}

	public void update(float dt) {
		// Input keeps updating after game over, while the wave stops.
		this.theInput.update(dt);

		if (!Game.LOGIC.isGameOver) {
			if (this.theWave != null) {
				this.theWave.update(dt);
			}
		}
	}

	/**
	 * _score is not changed anywhere in this class, so it stays 0 unless something else sets it.
	 */
	public int getScore() {
		return this._score;
	}
}
