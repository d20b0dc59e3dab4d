/*
 * Displays short floating messages from a ring of twenty preallocated texts. Each doShowMessage
 * takes the next text, centers it on the given point and tweens it vertically by dYToFade over
 * nbFrames. The tween-done callback then hides the text again.
 */
package pp.panel;

import app.core.E;
import app.core.Game;
import app.core.PP;

import java.util.ArrayList;

import pp.core.PPPanel;
import pp.core.drawable.PPText;
import pp.manager.tween.PPTweenItem;

public class PPPanelMessageInGame extends PPPanel {
  private ArrayList<PPText> _aItemsMessages;

  private int _currentItemIndex;

  @Override
  public void destroy() {
    super.destroy();

    _aItemsMessages = null;
  }

  public PPPanelMessageInGame(int type) {
    super(type, E.BG_MID);

    _aItemsMessages = new ArrayList<PPText>();

    _currentItemIndex = 0;

    PPText item;
    for (int i = 0; i < 20; i++) {
      item = addOneText(100, 100, "", PP.COLOR_WHITE, 1, E.FONT_B04);
      _aItemsMessages.add(item);
    }
  }

  @Override
  public void callbackOnTweenDone(PPTweenItem item) {
    item.getTheItem().setVisible(false);
  }

  public void doShowMessage(String message, float aX, float aY, int dYToFade, int nbFrames) {
    PPText item = _aItemsMessages.get(_currentItemIndex);
    item.refreshWithText(message);
    item.setVisible(true);
    item.setXY(aX, aY);
    item.doCenterX();

    // The index wraps to zero after the twentieth text, so a twenty-first message reuses the first
    // text even if its tween is still running.
    _currentItemIndex++;
    if (_currentItemIndex >= _aItemsMessages.size()) {
      _currentItemIndex = 0;
    }

    Game.TWEEN.xy(this, item, item.x, item.y + dYToFade, nbFrames);
  }
}
