/*
 * Button with two images: the "on" image is drawn while it is activated and the "off" image
 * otherwise. The hit box and size are taken from the "on" image only, so the "off" image does not
 * affect where clicks land.
 */
package pp.core.drawable;

import pp.core.IActionnable;

public class PPButtonDual extends PPButton {

  private PPImage _theSpriteOn;
  private PPImage _theSpriteOff;

  @Override
  public void destroy() {

    super.destroy();
    _theSpriteOn.destroy();
    _theSpriteOff.destroy();
  }

  public PPButtonDual(IActionnable del, int tag, String sOn, String sOff) {

    super(del, tag);

    _theSpriteOn = new PPImage(sOn, 1);
    _theSpriteOff = new PPImage(sOff, 0);

    _isActivated = true;

    _hitBox.width = _theSpriteOn.getW();
    _hitBox.height = _theSpriteOn.getH();

    this.setW(( int )_hitBox.width);
    this.setH(( int )_hitBox.height);
  }

  @Override
  public void render(float x, float y) {

    if (_isActivated == true) {

      _theSpriteOn.render(this.x + x, this.y + y);
    } else {
      _theSpriteOff.render(this.x + x, this.y + y);
    }
  }
}
