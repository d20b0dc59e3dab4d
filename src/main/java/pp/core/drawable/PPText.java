/*
 * Text label drawn with a bitmap font picked by font type from the internal font folder.
 * refreshWithText stores the string and measures it to update the item's width and height. render
 * draws it through Game.BATCH at the item's offset plus the given origin, only while visible. Each
 * instance loads its own font, which destroy disposes.
 */
package pp.core.drawable;

import app.core.E;
import app.core.Game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;

import pp.core.PPItem;

public class PPText extends PPItem {

	BitmapFont _theLabel;
	String _currentString;

	public PPText(int fontType, Color color, float scale) {
		String sName = "";

		switch (fontType) {
			case E.FONT_B04:
				sName = "b04_8";
				break;
			case E.FONT_B04_BOLD:
				sName = "b04_bold_14";
				break;
			case E.FONT_VISITOR:
				sName = "visitor_14";
				break;
			default:
				break;
		}

		// Loads the .fnt description and its .png page by the chosen name; false leaves the glyphs
		// unflipped.
		_theLabel = new BitmapFont(Gdx.files.internal("font/" + sName + ".fnt"),
				Gdx.files.internal("font/" + sName + ".png"), false);
		_theLabel.setColor(color);
		_currentString = "";

		// The scale is set before any measuring, so later measures are scaled.
		_theLabel.getData().setScale(scale);
	}

	@Override
	public void destroy() {
		super.destroy();
		_theLabel.dispose();
	}

	@Override
	public void render(float x, float y) {
		if (this.visible == true) {
			_theLabel.draw(Game.BATCH, _currentString, this.x + x, this.y + y);
		}
	}

	public void refreshWithText(String s) {
		_currentString = s;
		// A new GlyphLayout is built on each call, so w and h always match the current string at
		// the font's scale.
		GlyphLayout bounds = new GlyphLayout(_theLabel, _currentString);
		// Width and height are truncated to whole units.
		w = ( int )bounds.width;
		h = ( int )bounds.height;
	}

	public void setTheColor(Color color) {
		_theLabel.setColor(color);
	}
}
