/*
 * Shows a two-line message whose lines slide in from opposite sides. The top text starts
 * off-screen left and the bottom text off-screen right, and both are tweened to the world's
 * horizontal center. With a non-negative lifetime, a delay later fires the hide callback, which
 * callbackOnDelay routes to doLaunchHide; that method tweens the lines back out in crossing
 * directions.
 */
package pp.panel;

import app.core.E;
import app.core.Game;
import app.core.PP;

import pp.core.PPPanel;
import pp.core.drawable.PPText;
import pp.manager.delay.PPDelayItem;

public class PPPanelMessageCross extends PPPanel {
  private PPText _tTop;
  private PPText _tBottom;

  public void destroy() {
    super.destroy();
  }

  public PPPanelMessageCross(int type) {
    super(type, E.BG_FRONT);

    setCurrentXY(200, 258);

    _tTop = addOneText(currentX, currentY, "TOP", PP.COLOR_BLACK, 2, E.FONT_B04_BOLD);
    // The bottom line sits 28 units below the top one and uses a smaller size.
    _tBottom = addOneText(currentX, currentY - 28, "BOTTOM", PP.COLOR_BLACK, 1, E.FONT_B04_BOLD);

    _tTop.setVisible(false);
    _tBottom.setVisible(false);
  }

  public void callbackOnDelay(PPDelayItem item) {
    switch (item.type) {
      case E.CALLBACK_MESSAGE_CROSS_HIDE:
        doLaunchHide();
        break;
    }
  }

  public void onLevelStart() {
    _tTop.setVisible(false);
    _tBottom.setVisible(false);
  }

  public void onFightStart() {
  }

  public void onLevelOver() {
  }

  public void update(float dt) {
    super.update(dt);
  }

  public void doShowMessage(String top, String bottom, float speedShow, float nbFramesAlive) {
    _tTop.setVisible(true);
    _tBottom.setVisible(true);
    _tTop.refreshWithText(top);
    _tBottom.refreshWithText(bottom);
    _tTop.doExitLeft();
    Game.TWEEN.doCenterWorldX(this, _tTop, speedShow, 0);
    _tBottom.doExitRight();
    Game.TWEEN.doCenterWorldX(this, _tBottom, speedShow, 0);

    // A negative nbFramesAlive keeps the message up and stops this panel's pending delays, so a
    // hide scheduled by an earlier message does not fire.
    if (nbFramesAlive >= 0) {
      Game.DELAY.doDelay(this, E.CALLBACK_MESSAGE_CROSS_HIDE, nbFramesAlive);
    } else {
      Game.DELAY.doStop(this);
    }
  }

  public void doLaunchHide() {
    Game.TWEEN.doExitWorldRight(this, _tTop, 6, 0);
    Game.TWEEN.doExitWorldLeft(this, _tBottom, 6, 0);
  }
}
