/*
 * Drawable that wraps one libGDX Sprite. A non-empty name takes its texture from PPGraphic by name
 * and frame index; otherwise a grey 32x32 square is built from a tiny pixmap. The hit box and the
 * item's size follow the sprite's size. render positions the sprite at the item's offset plus the
 * given origin and draws it only while visible.
 */
package pp.core.drawable;

import app.core.PP;

import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;

import pp.core.PPItem;
import pp.manager.PPGraphic;

public class PPImage extends PPItem {

  private Sprite _theSprite;
  private String _sName;
  private int _frameIndex;

  @Override
  public void destroy() {

    // Only the placeholder owns its texture; named images share theirs
    if ("".equals(_sName)) _theSprite.getTexture().dispose();
    _theSprite = null;
    _sName = null;
  }

  public PPImage(String sName, int index) {

    _sName = sName;
    _frameIndex = index;

    this.doBuild();
  }

  private void doBuild() {

    if (!"".equals(_sName)) {
      _theSprite = new Sprite(PPGraphic.getTexture(_sName, _frameIndex));

    } else {

      // placeholder grey square when no image name is given
      Pixmap pixmap = new Pixmap(2, 2, Pixmap.Format.RGBA4444);
      pixmap.setColor(PP.COLOR_GREY);
      pixmap.fill();
      Texture texture = new Texture(pixmap);
      // The texture holds its own copy of the pixels once built, so the pixmap can be freed at
      // once.
      pixmap.dispose();
      _theSprite = new Sprite(texture);
      // Stretches the 2x2 texture to 32x32; the hit box below reads this enlarged size.
      _theSprite.setSize(32, 32);
    }

    _hitBox.width = _theSprite.getWidth();
    _hitBox.height = _theSprite.getHeight();

    this.setW(( int )_hitBox.width);
    this.setH(( int )_hitBox.height);
  }

  @Override
  public void render(float x, float y) {

    if (visible == true) {
      _theSprite.setPosition(this.x + x, this.y + y);

      // The alpha overload of draw is used only when alpha is not exactly 1.
      if (alpha != 1) {
        _theSprite.draw(this.theBatch, this.alpha);
      } else {
        _theSprite.draw(this.theBatch);
      }
    }
  }

  @Override
  public void setAngle(float radian) {
    // Sprite rotation is in degrees, while callers pass radians.
    _theSprite.setRotation(( float )Math.toDegrees(radian));
  }
}
