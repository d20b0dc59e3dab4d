/*
 * Frame-by-frame sprite animation. The constructor loads one PPImage per frame. Each update adds
 * dt to a counter and steps one frame whenever the counter reaches the per-frame threshold. The
 * three play methods set a frame range and how it ends: back on the first frame, looping forever,
 * or looping a set number of times and then resting on a chosen frame. goToAndStop freezes on one
 * frame. Only the current frame's image is made visible, and render draws only that image.
 */
package pp.core.drawable;

import app.core.Game;

import java.util.ArrayList;

import pp.core.PPItem;

public class PPAnimation extends PPItem {
	private PPImage _currentSprite;
	private ArrayList<PPImage> _aItems;
	private float _incrementFrame;
	private float _incrementFrameMax;
	private int _currentFrameIndex;
	private int _firstFrameIndex;
	private int _lastFrameIndex;
	private boolean _mustLoop;
	private int _nbLoops;
	private boolean _mustLoopXTimes;
	private int _frameIndexOnAnimationEnds;
	private boolean _mustUpdate;
	private boolean _isRotatable;
	public int deltaYFrame_0;
	public int deltaYFrame_1;

	private boolean _x0;
	private boolean _y0;

	@Override
	public void destroy() {
		super.destroy();
		// Frees every frame image and then drops the list, so this object must not be updated or
		// rendered afterwards.
		for (int i = 0; i < _aItems.size(); i++) {
			_aItems.get(i).destroy();
		}
		_aItems = null;
		_currentSprite = null;
	}

	public PPAnimation(String sName, int nbFrames, int zIndex, boolean isRotatable) {
		_aItems = new ArrayList<PPImage>();
		_incrementFrame = 0;
		// The default threshold of 10 holds until a play method replaces it; it is measured in the
		// same units as dt.
		_incrementFrameMax = 10;
		_currentFrameIndex = 0;
		_nbLoops = 0;

		_isRotatable = isRotatable;

		deltaYFrame_0 = 0;
		deltaYFrame_1 = 0;

		for (int i = 0; i < nbFrames; i++) {
			this.addOneFrame(sName, i);
		}
		// Starting stopped on frame 0 sets _currentSprite, which render needs before the first
		// draw.
		this.goToAndStop(0);
	}

	private void addOneFrame(String s, int i) {
		PPImage item = new PPImage(s, i);
		item.theBatch = Game.BATCH;
		_aItems.add(item);
	}

	@Override
	public void update(float dt) {
		if (_mustUpdate == true) {
			_incrementFrame = _incrementFrame + (dt);

			// Example: with a threshold of 10 and a dt of 4, the counter goes 4, 8, 12, so the
			// frame changes on every third update. Resetting to 0 drops the overshoot of 2.
			if (_incrementFrame >= _incrementFrameMax) {
				_incrementFrame = 0;
				this.goToNextFrame();
			}
		}
	}

	@Override
	public void render(float x, float y) {
		_currentSprite.render(this.x + x, this.y + y);
	}

	public void goToAndPlay(int i0, int i1, float incrementFrameMax) {
		_firstFrameIndex = i0;
		_lastFrameIndex = i1;
		_incrementFrameMax = incrementFrameMax;
		_mustLoop = false;
		_mustLoopXTimes = false;
		_mustUpdate = true;
		// Priming the counter with the threshold makes the next update advance straight away, so
		// the first frame of the range is shown only until that update.
		_incrementFrame = _incrementFrameMax;
		this.goToFrame(_firstFrameIndex);
	}

	public void goToAndPlayForever(int i0, int i1, float incrementFrameMax) {
		_firstFrameIndex = i0;
		_lastFrameIndex = i1;
		_incrementFrameMax = incrementFrameMax;
		_mustLoop = true;
		_mustLoopXTimes = false;
		_mustUpdate = true;
		_incrementFrame = _incrementFrameMax;
		this.goToFrame(_firstFrameIndex);
	}

	public void goToAndPlayXtimes(int nbLoop, int i0, int i1, float incrementFrameMax, int indexOnEnds) {
		_firstFrameIndex = i0;
		_lastFrameIndex = i1;
		_incrementFrameMax = incrementFrameMax;
		_frameIndexOnAnimationEnds = indexOnEnds;
		_mustLoop = true;
		_mustLoopXTimes = true;
		_nbLoops = nbLoop;
		_mustUpdate = true;
		_incrementFrame = _incrementFrameMax;
		this.goToFrame(_firstFrameIndex);
	}

	public void goToAndStop(int i0) {
		_firstFrameIndex = i0;
		_mustLoopXTimes = false;
		_mustUpdate = false;
		_incrementFrame = _incrementFrameMax;
		this.goToFrame(_firstFrameIndex);
	}

	private void goToFrame(int i) {
		_currentFrameIndex = i;
		if (_currentSprite != null) {
			_currentSprite.setVisible(false);
		}
		_currentSprite = _aItems.get(_currentFrameIndex);
		_currentSprite.setVisible(true);
		// y is re-derived from y0 on every frame change: frame 0 uses deltaYFrame_0 and any other
		// index uses deltaYFrame_1.
		if (i == 0) {
			y = y0 + (deltaYFrame_0);
		} else {
			y = y0 + (deltaYFrame_1);
		}
	}

	private void goToNextFrame() {
		_currentFrameIndex++;

		// Looping example: nbLoop 2 over frames 0..3. After frame 3 the first wrap shows frame 0
		// and the count drops to 1. The second wrap drops it to 0, which stops updates and shows
		// indexOnEnds. A count of 0 or less ends the animation on the first wrap.
		if (_currentFrameIndex > _lastFrameIndex) {

			if (_mustLoop == true) {
				_currentFrameIndex = _firstFrameIndex;
				this.goToFrame(_currentFrameIndex);

				if (_mustLoopXTimes == true) {
					_nbLoops--;
					if (_nbLoops <= 0) {
						_mustUpdate = false;
						this.goToFrame(_frameIndexOnAnimationEnds);
					}

				}

			} else {
				// A one-shot play ends back on the first frame of its range, not on the last.
				_mustUpdate = false;
				this.goToFrame(_firstFrameIndex);
			}

		} else {
			this.goToFrame(_currentFrameIndex);
		}
	}

}
