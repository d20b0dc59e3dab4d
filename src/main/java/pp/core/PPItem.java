/*
 * Base drawable, clickable element that a PPPanel owns, updates, renders and hit-tests. Positions
 * are local to the owning panel, which passes its own x and y to render as an offset. The setters
 * keep x, y, a remembered origin (x0, y0) and a collision rectangle in step, and update copies the
 * position into that rectangle again each frame. The panel hit-tests through isCollidingWithPoint,
 * optionally with an enlarged box, then calls onClick and onRelease; callbacks and loop methods
 * are empty here for subclasses to override.
 */
package pp.core;

import app.core.Game;
import app.core.PP;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

import java.util.ArrayList;

import pp.core.drawable.PPButton;
import pp.core.drawable.PPTextProgressive;
import pp.manager.delay.PPDelayItem;
import pp.manager.tween.PPTweenItem;

/**
 * Un objet interactive qui s'affiche à l'écran. Toujours ajouté dans un panel.
 * 
 */
public class PPItem implements IActionnable {

	public SpriteBatch theBatch;
	
	public int type;
	public int bgType;
	
	public float x, y;
	public float x0, y0;
	
	public float alpha;
	public int w;
	public int h;
	public float angle;
	
	public boolean visible;
	
	public boolean isInteractive;
	public boolean isExtraSizeHitBox;
	public int extraSizeHitBox;
	
	public boolean hasBeenClicked;
	public int hasBeenClickedFingerIndex;
	
	private ArrayList<PPItem> _aChildren;
	
	protected Rectangle _hitBox;

	public PPItem() {
		theBatch = Game.BATCH;
		
		x = 0;
		y = 0;

		w = 0;
		h = 0;

		alpha = 1;
		visible = true;
		isInteractive = false;
		isExtraSizeHitBox = false;

		hasBeenClicked = false;
		hasBeenClickedFingerIndex = -1;

		_aChildren = new ArrayList<PPItem>();

		_hitBox = new Rectangle();
	}

	public void destroy() {
		theBatch = null;
	}

	public void doCenterX() {
		// Centres on the last x passed to setX: with x0 = 100 and w = 40, x becomes 80. x0 and the
		// hit box stay as they were until the next update.
		x = x0 - w * 0.5f;
	}

	public void doCenterXInTheWorld() {
		// Centres horizontally around the fixed x of 294, so w = 100 gives x = 244. It goes
		// through setX, so x0 and the hit box follow.
		setX(294.0f - w * 0.5f);
	}

	public void doCenterInTheWorld() {
		setXY(294.0f - w * 0.5f, 175.0f - h * 0.5f);
	}

	public void doExitRight() {
		setX(PP.APP_W);
	}

	public void doExitLeft() {
		setX(-this.getW());
	}

	/* MANAGER ITEMS */
	public void callbackOnClick(PPButton item) {

	}

	public void callbackOnTweenDone(PPTweenItem item) {

	}

	public void callbackOnDelay(PPDelayItem item) {

	}

	public void callbackOnTextDone(PPTextProgressive item) {

	}

	public void callbackOnBridge(int type) {

	}

	/* LOOP */
	public void update(float dt) {
		// Truncates to whole pixels, so x = 12.7 puts the hit box at 12.
		_hitBox.x = (int) x;
		_hitBox.y = (int) y;
	}

	public void render(float xBig, float yBig) {

	}

	/* INTERACTIVE METHODS */
	public void onClick() {

	}

	public void onRelease() {

	}
	
	public void onResizeApp() {
		
	}
	
	/* COLLISION CHECK */
	public boolean isCollidingWithPoint(Vector2 p) {

		boolean r = false;

		// The margin is added on every side: a 10 by 10 box at (20, 20) with extraSizeHitBox = 4
		// becomes 18 by 18 at (16, 16).
		if (isExtraSizeHitBox == true) {

			Rectangle extraHitbox = new Rectangle();
			extraHitbox.width = _hitBox.width + extraSizeHitBox * 2;
			extraHitbox.height = _hitBox.height + extraSizeHitBox * 2;
			extraHitbox.x = _hitBox.x - extraSizeHitBox;
			extraHitbox.y = _hitBox.y - extraSizeHitBox;

			r = extraHitbox.contains(p.x, p.y);

		} else {
			r = _hitBox.contains(p.x, p.y);
		}

		return r;
	}

	/* ACCESS UP/DOWN */
	public float getX() {
		return x;
	}

	public float getY() {
		return y;
	}

	public boolean getVisible() {
		return visible;
	}

	public void setX(float x) {
		this.x = x;
		this.x0 = x;
		this._hitBox.x = x;
	}

	public void setY(float y) {
		this.y = y;
		this.y0 = y;
		this._hitBox.y = y;
	}

	public void setXY(float x, float y) {
		setX(x);
		setY(y);
	}

	public void setVisible(boolean b) {
		visible = b;
	}

	public float getW() {
		return w;
	}

	public float getH() {
		return h;
	}

	public void setW(int w) {
		this.w = w;
	}

	public void setH(int h) {
		this.h = h;
	}

	public void setAngle(float radian) {

	}

	public float getAngle() {
		return angle;
	}

	public void setAlpha(float alpha) {
		this.alpha = alpha;
	}

	public float getAlpha() {
		return alpha;
	}

}
