/*
 * Gives one game object a physics body `b`, a descriptor `info` and an animation `anim`, and keeps
 * screen-space copies of the body's pose for drawing. The constructor stores only the descriptor;
 * `setup` must run next to build the animation and the out-of-screen bounds, and `b` must be
 * assigned before `update` is called. Each frame `update` copies the body's position and angle,
 * derives the top-left draw corner, advances the animation and runs the bounds test. `render` then
 * draws at that corner.
 */
package pp.entity;

import app.core.Game;
import app.core.PP;

import pp.core.drawable.PPEntityAnimation;
import pp.world.core.PPBody;

public class PPEntity
{
	public PPBody b;
	public PPEntityInfo info;
	public PPEntityAnimation anim;
	
	public float px2, py2;
	public float px, py;
	public float pa;
	public float pxDelta, pyDelta;
	public float incrementFrame;
	public float groundY;
	public float offX, offY;
	
	public int bgType;
	public int index;
	public int parentEntityIndex;
	public int playerIndex;
	public int teamIndex;
	
	public boolean mustCheckOutOfScreen;
	public boolean isReady;
	
	protected float _limitTop;
	protected float _limitBottom;
	protected float _limitLeft;
	protected float _limitRight;
	
	public void destroy()
	{
		// Game.LOGIC is notified before anything is released, so it still sees a complete entity;
		// afterwards anim is null and any update or render call would throw NullPointerException.
		Game.LOGIC.onEntityDeath(this);
		anim.destroy();
		info.destroy();
		anim = null;
		info = null;
		b = null;
	}
	
	public PPEntity(PPEntityInfo oInfo)
	{
		info = oInfo; 
	}

	public void setup()
	{
		anim = new PPEntityAnimation(info.sAnim, info.sAnimNbFrames, info.zIndex, info.sAnimIsRotatable);
		// Width and height are replaced by the first animation image's size, so any w and h
		// already in info are overwritten.
		info.w = (int) anim.getCurrentImage().getW();
		info.h = (int) anim.getCurrentImage().getH();
		
		// Bounds beyond which the entity counts as out of screen
		_limitLeft = 0 - (info.w * 0.5f);
		_limitRight = PP.WORLD_W + (info.w * 0.5f);
		// Top uses WORLD_H and bottom uses 0, so y grows upward; the half-size margin means an
		// entity with h=40 only counts as out once y passes WORLD_H+20 or -20.
		_limitTop = PP.WORLD_H + (info.h * 0.5f);
		_limitBottom = 0 - (info.h * 0.5f);
		
		bgType = info.bgType;
		incrementFrame = 0;
		mustCheckOutOfScreen = info.mustCheckOutOfScreen;
		isReady = true;
		pxDelta = pyDelta = 0;
	}
	
	public void onCreationComplete()
	{
	}

	public void onGameOver()
	{
	}
	
	public void onOutOfScreen()
	{
		// The default reaction only flags the body for destruction; subclasses may override it.
		b.mustBeDestroyed = true;
	}
	
	//==================================================================================================================
	// Basic update for position, but you can override
	//==================================================================================================================
	
	public void update(float dt)
	{
		px = b.x;
		py = b.y;
		pa = b.angle;
		// setup does not compute info.w2 or info.h2, so they must be filled in separately; with
		// px=100 and w2=16, the draw corner x is 84.
		px2 = px - info.w2;
		py2 = py - info.h2;
		anim.update(dt);
		incrementFrame += dt;
		
		// Check if out of screen
		if(mustCheckOutOfScreen)
		if(	b.x < _limitLeft ||
			b.x > _limitRight ||
			b.y < _limitBottom ||
			b.y > _limitTop
		){
			onOutOfScreen();
		}	
	}
	
	/**
	 * The offset accumulates onto groundY rather than replacing it, and the body is snapped to the
	 * new ground level at once.
	 */
	public void doAlignWithTheGround(float yy)
	{
		groundY += yy;
		b.y = groundY;
	}
	
	public void render()
	{
		anim.render(px2, py2, pa);
	}
}
