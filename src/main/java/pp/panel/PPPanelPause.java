/*
 * Pause overlay made of a translucent black full-screen layer, a centered title and a resume hint
 * that blinks forever; it starts hidden. While it is visible, update watches the touch state and
 * toggles the pause only on a touch that follows a release.
 */
package pp.panel;

import app.core.E;
import app.core.Game;
import app.core.PP;

import com.badlogic.gdx.Gdx;

import pp.core.PPPanel;
import pp.core.drawable.PPLayerColorSprited;
import pp.core.drawable.PPText;

public class PPPanelPause extends PPPanel {

  private PPLayerColorSprited _theBlackSprited;

  private PPText _tPause;
  private PPText _tPauseBottom;

  private boolean _hasBeenMouseUp;

  @Override
  public void destroy() {
    super.destroy();
  }

  public PPPanelPause(int type) {
    super(type, E.BG_VERY_FRONT);

    _theBlackSprited = addOneLayerColorSizedSprited(0, 0, PP.APP_W, PP.APP_H, PP.COLOR_BLACK_TRANSPARENT);

    setCurrentXY(80, 200);

    _tPause = addOneText(currentX, currentY, "GAME PAUSED", PP.COLOR_WHITE, 2, E.FONT_B04_BOLD);
    _tPause.doCenterXInTheWorld();

    _tPauseBottom = addOneText(currentX, currentY - 30, "TAP TO RESUME", PP.COLOR_WHITE, 1, E.FONT_VISITOR);
    _tPauseBottom.doCenterXInTheWorld();
    Game.BLINK.doBlinkForever(this, _tPauseBottom, 10);

    _hasBeenMouseUp = false;

    doHideDirect();
  }

  public void onLevelStart() {
  }

  public void onFightStart() {
  }

  public void onLevelOver() {
  }

  public void update(float dt) {
    super.update(dt);

    // _hasBeenMouseUp is set on any frame without a touch, so a touch held since before the panel
    // appeared does not unpause. The toggle fires once, and the flag stays cleared until the
    // finger lifts.
    if (getVisible()) {
      if (Gdx.input.isTouched()) {
        if (_hasBeenMouseUp) {
          Game.INPUT.resetAllFingersAndWaitForMouseUp();
          Game.DIRECTOR.doTogglePause();
        }
        _hasBeenMouseUp = false;
      } else {
        _hasBeenMouseUp = true;
      }
    }
  }
}
