/*
 * Groups PPItem objects that a scene updates, renders and feeds touch input as one unit, on the
 * background layer given by bgType. Items keep the order in which the protected addOne helpers add
 * them, which is also their update, render and hit-test order. The panel's x and y act as an
 * offset: render passes them to each item, and refreshInput subtracts them from finger positions,
 * so items keep panel-local coordinates. Visibility gates update, render and input, while isFocus
 * gates only new clicks; show and hide positions let doShowWithTransition slide the panel in
 * through the shared tween manager.
 */
package pp.core;

import app.core.Game;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector2;

import java.util.ArrayList;

import pp.core.drawable.PPAnimation;
import pp.core.drawable.PPButton;
import pp.core.drawable.PPButtonControl;
import pp.core.drawable.PPButtonDual;
import pp.core.drawable.PPButtonSingle;
import pp.core.drawable.PPImage;
import pp.core.drawable.PPLayerColor;
import pp.core.drawable.PPLayerColorSprited;
import pp.core.drawable.PPText;
import pp.core.drawable.PPTextProgressive;
import pp.manager.delay.PPDelayItem;
import pp.manager.tween.PPTweenItem;

/**
 * Un panel correspond à un ensemble d'items qui s'afficheront à partir d'un
 * scene donné. Ils sont ajoutés au niveau de la scène.
 * 
 */
public class PPPanel implements IActionnable {

	public int type;
	public int bgType;
	
	public float x, y;
	
	public float alpha;
	public int w;
	public int h;
	public float angle;

	public boolean visible;
	/**
	 * Set by PPScene's focus methods; it is true by default, so a new panel accepts clicks.
	 */
	public boolean isFocus;
	
	private ArrayList<PPItem> _aItems;

	private Vector2 _pToCollide;
	private Vector2 _pToCollideFinger2;

	protected boolean _hasBeenMouseUp;
	
	/**
	 * These start at 0 in the constructor, so unless they are changed, doShowWithTransition tweens
	 * from (0, 0) to (0, 0).
	 */
	protected int _xShow;
	protected int _yShow;
	protected int _xHide;
	protected int _yHide;
	protected float currentX;
	protected float currentY;

	public PPPanel(int panelType, int panelBgType) {
		this.type = panelType;
		this.bgType = panelBgType;

		_pToCollide = new Vector2();
		_pToCollideFinger2 = new Vector2();

		_aItems = new ArrayList<PPItem>();

		visible = true;

		x = 0;
		y = 0;
		
		currentX = 0;
		currentY = 0;
		
		_xShow = 0;
		_yShow = 0;
		_xHide = 0;
		_yHide = 0;

		isFocus = true;
	}

	public void destroy() {

	}
	

	/* GAMES PHASES */
	public void onLevelStart() {

	}
	
	public void onFightStart() {

	}

	public void onLevelOver() {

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
	

	/* MAIN LOOP */
	public void update(float dt) {

		if (visible == true) {
			PPItem item;
			for (int i = 0; i < _aItems.size(); i++) {
				item = _aItems.get(i);
				item.update(dt);
			}
		}

	}

	public void refreshInput(int fingerIndex, boolean isFingerDown, Vector2 pFinger) {

		if (visible == true) {

			PPItem item;

			// Converts the screen point to panel-local space: a panel at (100, 50) and a finger at
			// (130, 70) give (30, 20).
			_pToCollide.x = -x + pFinger.x;
			_pToCollide.y = -y + pFinger.y;

			for (int i = 0; i < _aItems.size(); i++) {
				item = _aItems.get(i);
				
				// This is called every frame for each tracked finger, so the hasBeenClicked check
				// below lets a held finger fire onClick only once per press.
				if (isFingerDown == true) {
					
					if (item.isInteractive == true && item.getVisible() && isFocus) {

						if (item.isCollidingWithPoint(_pToCollide) && isFingerDown == true && item.hasBeenClicked == false) {
							item.onClick();
							item.hasBeenClicked = true;
							item.hasBeenClickedFingerIndex = fingerIndex;
						}
					}
				} 
				else {
					// Release only needs the same finger to be up. It ignores focus, item
					// visibility and position, so an item clicked before its panel lost focus
					// still gets onRelease. A hidden panel skips this whole loop, so its items are
					// not released while it stays hidden.
					if (item.hasBeenClickedFingerIndex == fingerIndex && item.hasBeenClicked == true) {
						item.hasBeenClicked = false;
						item.onRelease();
					}
				}
				
			}
		}
	}

	public void render() {

		if (visible == true) {

			PPItem item;
			for (int i = 0; i < _aItems.size(); i++) {
				item = _aItems.get(i);
				// Items render in list order, each after every item added before it.
				if (item.visible == true)
					item.render(x, y);
			}
		}
	}

	
	/* TRANSITION MODE */
	public void onResizeApp() {
		
		PPItem item;
		for (int i = 0; i < _aItems.size(); i++) {
			item = _aItems.get(i);
			item.onResizeApp();
		}
		
	}
	
	public void doShowDirect() {
		setVisible(true);
	}
	
	public void doHideDirect() {
		setVisible(false);
	}
	
	public void doShowWithTransition(int nbFrames) {
		doShowDirect();
		// Jumps to the hide position first so the tween always starts there, even if the panel was
		// already shown elsewhere.
		setXY(_xHide, _yHide);
		Game.TWEEN.xy(this, this, _xShow, _yShow, nbFrames);
	}
	
	public void doHideWithTransition(int nbFrames) {
		
	}
	

	/* ADD ONE ITEM */
	protected PPImage addOneImage(float x, float y, String sName) {

		PPImage item = null;

		item = new PPImage(sName, -1);
		// setXY on the item also sets its origin and hit box, since PPItem.setX and setY keep them
		// in step.
		item.setXY(x, y);

		_aItems.add(item);

		return item;
	}

	protected PPAnimation addOneAnimation(float x, float y, String sName, int nbFrames) {

		PPAnimation item = null;

		item = new PPAnimation(sName, nbFrames, 0, true);
		item.setXY(x, y);

		_aItems.add(item);

		return item;
	}

	protected PPText addOneText(float x, float y, String text, Color color, float scale, int fontType) {

		PPText item = null;

		item = new PPText(fontType, color, scale);
		item.setXY(x, y);
		item.refreshWithText(text);

		_aItems.add(item);

		return item;
	}

	protected PPTextProgressive addOneTextProgressive(float x, float y, Color color, float scale, int fontType) {

		PPTextProgressive item = null;

		// Unlike the other helpers, this passes the panel itself to the new item.
		item = new PPTextProgressive(this, fontType, color, scale);
		item.setXY(x, y);

		_aItems.add(item);

		return item;
	}
	
	protected PPButton addOneButton(float x, float y, int type, int tag, String sOn) {

		PPButton item = null;

		// Uses a dual button with the same image name for both states.
		item = new PPButtonDual(this, tag, sOn, sOn);
		item.type = type;
		item.setXY(x, y);
		// Without this flag, refreshInput never clicks the button.
		item.isInteractive = true;

		_aItems.add(item);

		return item;
	}

	protected PPButton addOneButtonSingle(float x, float y, int type, int tag, String sOn) {

		PPButton item = null;

		item = new PPButtonSingle(this, tag, sOn, sOn);
		item.type = type;
		item.setXY(x, y);
		item.isInteractive = true;

		_aItems.add(item);

		return item;
	}
	
	protected PPButtonDual addOneButtonDual(float x, float y, int type, int tag, String sOn, String sOff) {

		PPButtonDual item = null;

		item = new PPButtonDual(this, tag, sOn, sOff);
		item.type = type;
		item.setXY(x, y);
		item.isInteractive = true;

		_aItems.add(item);

		return item;
	}
	
	protected PPButtonControl addOneButtonControl(float x, float y, int type, int tag, String sOn) {

		PPButtonControl item = null;

		item = new PPButtonControl(this, tag, sOn, sOn);
		item.type = type;
		item.setXY(x, y);
		item.isInteractive = true;

		_aItems.add(item);

		return item;
	}
	
	protected PPLayerColor addOneLayerColorSized(float x, float y, int w, int h, Color c) {

		PPLayerColor item = null;

		item = new PPLayerColor(w, h, c);
		item.setXY(x, y);

		_aItems.add(item);

		return item;
	}
	
	protected PPLayerColorSprited addOneLayerColorSizedSprited(float x, float y, int w, int h, Color c) {

		PPLayerColorSprited item = null;

		item = new PPLayerColorSprited(w, h, c);
		item.setXY(x, y);

		_aItems.add(item);

		return item;
	}
	

	/* AUXILIAIRES METHODS */
	public void setCurrentXY(float x, float y) {
		currentX = x;
		currentY = y;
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
	}

	public void setY(float y) {
		this.y = y;
	}

	/**
	 * Moves only the offset: items keep their local positions and follow at the next render and
	 * input check.
	 */
	public void setXY(float x, float y) {
		this.x = x;
		this.y = y;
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
