/*
 * Solid rectangle drawn as a sprite rather than a shape. A one-pixel texture of the colour is
 * stretched to w×h and drawn through theBatch, which allows alpha and the visible flag to apply.
 * The hit box and size match w×h, and onResizeApp rebuilds everything from the stored size and
 * colour.
 */
package pp.core.drawable;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;

import pp.core.PPItem;

public class PPLayerColorSprited extends PPItem {

  private Sprite _theSprite;
  private int _w;
  private int _h;
  private Color _color;

  @Override
  public void destroy() {

    _color = null;
    _theSprite = null;
  }

  public PPLayerColorSprited(int w, int h, Color c) {

    _w = w;
    _h = h;
    _color = c;

    this.doBuild();
  }

  private void doBuild() {
    // One pixel is enough because setSize stretches it. RGBA4444 keeps 4 bits per channel, so the
    // colour is stored with reduced precision.
    Pixmap pixmap = new Pixmap(1, 1, Pixmap.Format.RGBA4444);
    pixmap.setColor(_color);
    pixmap.fill();
    Texture texture = new Texture(pixmap);
    pixmap.dispose();

    _theSprite = new Sprite(texture);
    _theSprite.setSize(_w, _h);

    _hitBox.width = _theSprite.getWidth();
    _hitBox.height = _theSprite.getHeight();

    this.setW(( int )_hitBox.width);
    this.setH(( int )_hitBox.height);
  }

  @Override
  public void onResizeApp() {
    // Rebuilding creates a new texture and reapplies the size and hit box from _w and _h.
    this.doBuild();
  }

  @Override
  public void render(float x, float y) {
    if (visible == true) {
      _theSprite.setPosition(this.x + x, this.y + y);

      if (alpha != 1) {
        _theSprite.draw(this.theBatch, this.alpha);
      } else {
        _theSprite.draw(this.theBatch);
      }
    }
  }
}
