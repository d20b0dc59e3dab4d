/*
 * Typewriter text. doShowProgressiveText clears the label and then reveals one more character each
 * time the accumulated dt goes past hz. One tick after the whole string is showing, updates stop
 * and the delegate's callbackOnTextDone is called with this label.
 */
package pp.core.drawable;

import com.badlogic.gdx.graphics.Color;

import pp.core.IActionnable;

public class PPTextProgressive extends PPText {

  private IActionnable _theDelegate;
  private int _currentLetterIndex;
  private float _increment;
  private float _incrementMax;
  private String _currentString;
  private String _stringToShow;
  private boolean _mustUpdate;

  @Override
  public void destroy() {

    super.destroy();
    _currentString = null;
    _stringToShow = null;
  }

  public PPTextProgressive(IActionnable del, int fontType, Color color, float scale) {

    super(fontType, color, scale);

    _theDelegate = del;
  }

  @Override
  public void update(float dt) {

    if (_mustUpdate == true) {

      _increment = _increment + dt;

      // The test is strict: with hz 5 and a dt of 1, the counter must reach 6, so each letter
      // after the first takes six updates.
      if (_increment > _incrementMax) {
        _increment = 0;
        this.nextLetter();
      }
    }
  }

  public void doShowProgressiveText(String s, int hz) {

    this.refreshWithText("");
    // The int rate becomes the float threshold. Priming the counter with it shows the first letter
    // on the very next update.
    _incrementMax = hz;
    _increment = _incrementMax;
    _currentLetterIndex = 0;
    _stringToShow = s;
    _mustUpdate = true;
  }

  private void nextLetter() {

    _currentLetterIndex++;

    // The index runs from 1 to the length, showing ever longer prefixes. For "abc" that is a, ab,
    // abc, and the fourth tick calls the delegate. An empty string finishes on the first tick.
    if (_currentLetterIndex > _stringToShow.length()) {
      _mustUpdate = false;
      _theDelegate.callbackOnTextDone(this);

    } else {
      _currentString = _stringToShow.substring(0, _currentLetterIndex);
      this.refreshWithText(_currentString);
    }
  }
}
