/*
 * Declares the shared contract that PPItem and PPPanel implement. It has four callbacks, for
 * button clicks, finished tweens, elapsed delays and completed progressive text, plus a bridge
 * callback keyed by an int. It also has accessors for position, size, alpha, visibility and angle.
 */
package pp.core;

import pp.core.drawable.PPButton;
import pp.core.drawable.PPTextProgressive;
import pp.manager.delay.PPDelayItem;
import pp.manager.tween.PPTweenItem;

/**
 * Un items qui correspond à une interface commune.
 * Sonds une couche qui décrit un comportement génétique et commun.
 * 
 */
public interface IActionnable {
	
	public void callbackOnClick(PPButton item);
	public void callbackOnTweenDone(PPTweenItem item);
	public void callbackOnDelay(PPDelayItem item);
	public void callbackOnTextDone(PPTextProgressive item);
	public void callbackOnBridge(int bridgeType);
	
	public float getX();
	public float getY();
	public void setX(float x);
	public void setY(float y);
	public void setXY(float x, float y);
	
	public float getW();
	public float getH();
	/**
	 * Width and height are read as float but written as int.
	 */
	public void setW(int w);
	public void setH(int h);
	
	public float getAlpha();
	public void setAlpha(float alpha);
	
	public boolean getVisible();
	public void setVisible(boolean b);
	
	public float getAngle();
	public void setAngle(float radian);

}
