/*
 * Solid rectangle of fixed size and colour, drawn with the shared Game.SHAPES renderer at the
 * item's offset plus the given origin. It holds no texture, so destroy only drops the colour.
 */
package pp.core.drawable;

import app.core.Game;

import com.badlogic.gdx.graphics.Color;

import pp.core.PPItem;

public class PPLayerColor extends PPItem {

	private int _w;
	private int _h;
	private Color _color;

	@Override
	public void destroy() {

		_color = null;
	}

	public PPLayerColor(int w, int h, Color c) {

		_w = w;
		_h = h;
		_color = c;
	}

	@Override
	public void render(float x, float y) {
		Game.SHAPES.setColor(_color);
		Game.SHAPES.rect(this.x + x, this.y + y, _w, _h);
	}
}
