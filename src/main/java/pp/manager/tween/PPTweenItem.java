/*
 * Moves one item by a fixed per-frame step, snaps it onto the target when close, then hides it if
 * asked and calls the delegate's callbackOnTweenDone.
 */
package pp.manager.tween;

import pp.core.IActionnable;

public class PPTweenItem
{
	public boolean isInfluencedByDt;
	
	public boolean mustBeDestroyed;
	public boolean mustHideAtEnd;

	private IActionnable _theDelegate;
	private IActionnable _theItem;
	private float _nbFrames;
	private float _stepX;
	private float _stepY;
	private float _tx;
	private float _ty;

	public PPTweenItem(IActionnable del, IActionnable item, float tx, float ty, float nbFrames)
	{
		this.isInfluencedByDt = true;
		this.mustHideAtEnd = false;
		
		_theDelegate = del;
		_theItem = item;
		_nbFrames = nbFrames;
		
		// Steps come from the item's position when the tween is built.
		_stepX = (tx - item.getX()) / _nbFrames;
		_stepY = (ty - item.getY()) / _nbFrames;
		
		_tx = tx;
		_ty = ty;
	}
	
	public void destroy()
	{
		
	}
	
	public void reset()
	{
		
	}
	
	public void update(float dt)
	{
		if(this.isInfluencedByDt == false)
		{
			dt = 1;
		}
		
		float x = _theItem.getX() + (_stepX*dt);
		float y = _theItem.getY() + (_stepY*dt);
		
		_theItem.setXY(x, y);
		
		float dx = _tx-x;
		float dy = _ty-y;
		float dist = (dx*dx) + (dy*dy);
		
		// Done when the squared distance left is at most one squared step. Example: 0 to 100 in 10
		// frames gives step 10; after the ninth update x is 90, 100 <= 100, so it snaps to 100 one
		// frame early.
		if(dist <= (_stepX*_stepX)+(_stepY*_stepY))
		{
			this.mustBeDestroyed = true;
			
			// Must ensure precise positioning !!
			_theItem.setXY(_tx, _ty);
			
			// hide stuff for other type of anims
			if(this.mustHideAtEnd == true)
			{
				_theItem.setVisible(false);
			}
			
			this.finalStep();
		}
	}
	
	private void finalStep()
	{
		_theDelegate.callbackOnTweenDone(this);
	}

	public IActionnable getTheItem()
	{
		return _theItem;
	}
	
}
