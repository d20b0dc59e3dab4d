/*
 * Button that draws one image whatever its activated state. That image, loaded with index -1, also
 * sets the hit box and size.
 */
package pp.core.drawable;

import pp.core.IActionnable;

public class PPButtonSingle extends PPButton {

  private PPImage _theSpriteOn;
  private IActionnable _theDelegate;
  public int tag;
  private boolean _isActivated;

  @Override
  public void destroy() {

    super.destroy();
    _theSpriteOn.destroy();
  }

  public PPButtonSingle(IActionnable del, int tag, String sOn, String sOff) {

    super(del, tag);
    _theSpriteOn = new PPImage(sOn, -1);

    _hitBox.width = _theSpriteOn.getW();
    _hitBox.height = _theSpriteOn.getH();

    this.setW(( int )_hitBox.width);
    this.setH(( int )_hitBox.height);
  }

  @Override
  public void render(float x, float y) {

    _theSpriteOn.render(this.x + x, this.y + y);
  }
}
