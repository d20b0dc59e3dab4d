/*
 * Hold-style button that drives Game.CONTROLLER by this item's type rather than through the
 * delegate. A press activates, the first press of each hold also sends a one-time activation, and
 * a release deactivates and re-arms it. Its size comes from its single image.
 */
package pp.core.drawable;

import app.core.Game;

import pp.core.IActionnable;

public class PPButtonControl extends PPButton {

  private PPImage _theSpriteOn;
  public int tag;
  private boolean _isActiveOnce;

  @Override
  public void destroy() {

    super.destroy();
    _theSpriteOn.destroy();
  }

  public PPButtonControl(IActionnable del, int tag, String sOn, String sOff) {

    super(del, tag);
    _theSpriteOn = new PPImage(sOn, -1);

    _hitBox.width = _theSpriteOn.getW();
    _hitBox.height = _theSpriteOn.getH();

    this.setW(( int )_hitBox.width);
    this.setH(( int )_hitBox.height);

    _isActiveOnce = false;
  }

  @Override
  public void update(float dt) {
    super.update(dt);
  }

  @Override
  public void render(float x, float y) {
    _theSpriteOn.render(this.x + x, this.y + y);
  }

  @Override
  public void onClick() {

    // _isActiveOnce limits doActivateOnce to one call between releases, however many times onClick
    // runs; onRelease clears the flag.
    if (_isActiveOnce == false) {

      _isActiveOnce = true;
      Game.CONTROLLER.doActivateOnce(this.type);
    }

    Game.CONTROLLER.doActivate(this.type);
  }

  @Override
  public void onRelease() {

    Game.CONTROLLER.doDeactivate(this.type);
    _isActiveOnce = false;
  }
}
