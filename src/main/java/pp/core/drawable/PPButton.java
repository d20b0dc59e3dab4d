/*
 * Base clickable item. Each click goes to a delegate, which gets the button itself so it can tell
 * buttons apart by tag. It also keeps an activated flag that subclasses can read when drawing.
 */
package pp.core.drawable;

import app.core.Game;

import pp.core.IActionnable;
import pp.core.PPItem;

public class PPButton extends PPItem {

  private PPImage _theSpriteOff;
  private PPImage _theSpriteOn;
  private IActionnable _theDelegate;
  public int tag;
  protected boolean _isActivated;

  @Override
  public void destroy() {

    super.destroy();
  }

  public PPButton(IActionnable del, int tag) {

    _theDelegate = del;
    this.tag = tag;
    _isActivated = true;
  }

  @Override
  public void update(float dt) {}

  @Override
  public void onClick() {

    _theDelegate.callbackOnClick(this);
    // Once the delegate has handled the click, the mouse-down state held by Game.INPUT is
    // cancelled.
    Game.INPUT.doCancelMouseDown();
  }

  public void doActivate() {
    _isActivated = true;
  }

  public void doDeactivate() {
    _isActivated = false;
  }
 
}
