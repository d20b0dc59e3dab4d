/*
 * Frame animation held by its owner rather than placed as an item. It has no position of its own,
 * so the caller passes coordinates and an angle to render. It loads one PPImage per frame and
 * steps frames as update accumulates dt against a threshold. It offers the same play modes: once,
 * forever, a counted number of loops, or stopped. getCurrentImage exposes the frame on show.
 */
package pp.core.drawable;

import app.core.Game;

import java.util.ArrayList;

public class PPEntityAnimation {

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

  public void destroy() {
    // Frees each frame image and drops the list, so no later update or render call may be made.
    for (int i = 0; i < _aItems.size(); i++) {
      _aItems.get(i).destroy();
    }
    _aItems = null;
    _currentSprite = null;
  }

  public PPEntityAnimation(String sName, int nbFrames, int zIndex, boolean isRotatable) {
    _aItems = new ArrayList<PPImage>();
    _incrementFrame = 0;
    _incrementFrameMax = 10;
    _currentFrameIndex = 0;
    _nbLoops = 0;

    _isRotatable = isRotatable;

    for (int i = 0; i < nbFrames; i++) {
      this.addOneFrame(sName, i);
    }
    // Starting stopped on frame 0 sets _currentSprite before render can be called.
    this.goToAndStop(0);
  }

  private void addOneFrame(String s, int i) {
    PPImage item = new PPImage(s, i);
    item.theBatch = Game.BATCH;
    _aItems.add(item);
  }

  public void update(float dt) {

    if (_mustUpdate == true) {
      _incrementFrame = _incrementFrame + (dt);

      // Example: with a threshold of 10 and a dt of 4, frames change on every third update. The
      // counter restarts at 0, so any overshoot is lost.
      if (_incrementFrame >= _incrementFrameMax) {
        _incrementFrame = 0;
        this.goToNextFrame();
      }
    }
  }

  public void render(float x, float y, float radian) {

    if (_isRotatable == true) {
      // The angle is in radians and PPImage converts it to degrees. A non-rotatable animation
      // ignores it and keeps whatever rotation its images already have.
      _currentSprite.setAngle(radian);
    }

    // The caller's coordinates are used as they are, with no offset added.
    _currentSprite.render(x, y);
  }

  public void goToAndPlay(int i0, int i1, float incrementFrameMax) {
    _firstFrameIndex = i0;
    _lastFrameIndex = i1;
    _incrementFrameMax = incrementFrameMax;
    _mustLoop = false;
    _mustLoopXTimes = false;
    _mustUpdate = true;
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
    // The counter is primed to the threshold so the next update moves straight to the second frame
    // of the range.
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

  public void doRandomTheFrameIncrement() {
    // Sets the counter to a random value from 0 up to the threshold, so the next frame change
    // comes after anywhere between none and a full interval. This staggers several copies so they
    // don't change frames together. It must run after a play method, since those reset the
    // counter.
    _incrementFrame = ( float )(Math.random() * _incrementFrameMax);
  }

  private void goToFrame(int i) {
    _currentFrameIndex = i;
    if (_currentSprite != null) {
      _currentSprite.setVisible(false);
    }
    _currentSprite = _aItems.get(_currentFrameIndex);
    _currentSprite.setVisible(true);
  }

  private void goToNextFrame() {
    _currentFrameIndex++;

    // Example: 2 loops over frames 0..3 runs 0–3 twice and then rests on
    // _frameIndexOnAnimationEnds. A count of 0 or less ends the animation on the first wrap.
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
        // Without looping, playback stops back on the first frame of the range.
        _mustUpdate = false;
        this.goToFrame(_firstFrameIndex);
      }

    } else {
      this.goToFrame(_currentFrameIndex);
    }
  }

  public PPImage getCurrentImage() {
    return _currentSprite;
  }
}
