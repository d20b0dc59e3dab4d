/*
 * Health bar that follows a monster. refreshWithMonster centres it across the monster's width,
 * offsets it from py2 by the monster's height plus its own height plus 2, and stores the life
 * fraction. render draws a black outline 2 units larger on each side, then a fill whose width and
 * colour both depend on that fraction. A monster's death hides the bar and marks it free.
 */
package pp.core.drawable;

import app.core.Game;
import app.core.PP;

import com.badlogic.gdx.graphics.Color;

import pp.core.PPItem;
import pp.entity.parent.PPEntityMonster;

public class PPGaugeMonster extends PPItem {
	public boolean isFree;
	private int _w;
	private int _h;
	private Color _color;
	private float _pc;
	private Color _colorBad;
	private Color _colorMid;
	private Color _colorGood;

	@Override
	public void destroy() {
		_color = null;
		_colorBad = null;
		_colorMid = null;
		_colorGood = null;
	}

	public PPGaugeMonster(int w, int h, Color c) {
		_w = w;
		_h = h;
		_color = c;
		_pc = 0;
		_colorBad = PP.COLOR_GAUGE_RED;
		_colorMid = PP.COLOR_GAUGE_ORANGE;
		_colorGood = PP.COLOR_GAUGE_GREEN;
	}

	public void onMonsterDeath(PPEntityMonster e) {
		isFree = true;
		setVisible(false);
	}

	public void refreshWithMonster(PPEntityMonster e) {
		// Centring example: a bar 40 wide over a monster 20 wide gives x = px2 - 10.
		x = ( float )(e.px2 - ((_w - e.info.w) * 0.5));
		y = e.py2 + e.info.h + _h + 2;
		_pc = e.getLifePc();
	}

	@Override
	public void render(float x, float y) {
		// OUTLINE
		Game.SHAPES.setColor(PP.COLOR_BLACK);
		Game.SHAPES.rect(this.x + x - 2, this.y + y - 2, _w + 4, _h + 4);
		// GAUGE

		Color color;
		// Thresholds are strict: 0.39 is red, exactly 0.4 is orange, 0.69 is orange and 0.7 or
		// more is green.
		if (_pc < 0.4) {
			color = _colorBad;
		} else if (_pc < 0.7) {
			color = _colorMid;
		} else {
			color = _colorGood;
		}

		Game.SHAPES.setColor(color);
		// The fill scales with the fraction: with _w 40 and _pc 0.25 it is 10 wide, and a fraction
		// of 0 draws a zero-width rectangle.
		Game.SHAPES.rect(this.x + x, this.y + y, _w * _pc, _h);
	}
}
