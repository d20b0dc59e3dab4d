/*
 * Moves items toward target positions over a number of frames. Each entry point first stops the
 * item's running tween, builds a PPTweenItem from the item's current position and queues it;
 * update advances live items and removes marked ones in a later pass, so a finished tween leaves
 * the list on the following update. Tweens are keyed by the moved item, not the delegate, and the
 * exit variants also hide the item on arrival.
 */
package pp.manager.tween;

import app.core.PP;

import java.util.ArrayList;

import pp.core.IActionnable;

public class PPTween 
{
	private ArrayList<PPTweenItem> _aItems;
	private ArrayList<PPTweenItem> _aItemsToDelete;
	
	public PPTween()
	{
		_aItems = new ArrayList<PPTweenItem>();
		_aItemsToDelete = new ArrayList<PPTweenItem>();
	}
	
	public void reset()
	{
		PPTweenItem item;
		for(int i=0; i<_aItems.size(); i++)
		{
			item = _aItems.get(i);
			item.destroy();
			item = null;
		}
		
		_aItems = new ArrayList<PPTweenItem>();
		_aItemsToDelete = new ArrayList<PPTweenItem>();
	}

	public void xy(IActionnable del, IActionnable item, float tx, float ty, float nbFrames)
	{
		// lets stop any potential tween going on
		doStop(item);

		PPTweenItem tweenItem = new PPTweenItem(del, item, tx, ty, nbFrames);
		_aItems.add(tweenItem);
		
	}

	public void doCenterWorldX(IActionnable del, IActionnable item, float nbFrames, float dx)
	{
		// lets stop any potential tween going on
		doStop(item);

		// Centres horizontally, then shifts by dx, keeping y. Example: with APP_W 800 and an item
		// 100 wide, tx is 350 before dx.
		float tx = (PP.APP_W-item.getW())*0.5f;
		tx += dx;
		float ty = item.getY();
		
		PPTweenItem tweenItem = new PPTweenItem(del, item, tx, ty, nbFrames);
		_aItems.add(tweenItem);
	}

	public void doExitWorldRight(IActionnable del, IActionnable item, float nbFrames, float dx)
	{
		// lets stop any potential tween going on
		doStop(item);

		// Puts the item's left edge on the right border, fully out of view, before dx.
		float tx = PP.APP_W;
		tx += dx;
		float ty = item.getY();
		
		PPTweenItem tweenItem = new PPTweenItem(del, item, tx, ty, nbFrames);
		tweenItem.mustHideAtEnd = true;
		_aItems.add(tweenItem);
	}

	public void doExitWorldLeft(IActionnable del, IActionnable item, float nbFrames, float dx)
	{
		// lets stop any potential tween going on
		doStop(item);

		// Puts the item's right edge at x 0, just out of view on the left, before dx.
		float tx = -item.getW();
		tx += dx;
		float ty = item.getY();
		
		PPTweenItem tweenItem = new PPTweenItem(del, item, tx, ty, nbFrames);
		tweenItem.mustHideAtEnd = true;
		_aItems.add(tweenItem);
	}

		
	public void update(float dt)
	{
		PPTweenItem item;
		for(int i=0; i<_aItems.size(); i++)
		{
			item = _aItems.get(i);
			if(item.mustBeDestroyed == true)
			{
				_aItemsToDelete.add(item);
			}
			else
			{
				item.update(dt);
			}
			item = null;
		}
		
		// lets delete item that must be destroyed...
		for(int i=0; i<_aItemsToDelete.size(); i++)
		{
			item = _aItemsToDelete.get(i);
			_aItems.remove(item);
			item = null;
		}
		_aItemsToDelete.clear(); 
		
	}
	
	public boolean doStop(IActionnable item)
	{
		boolean found = false;
		for(int i=0; i<_aItems.size(); i++)
		{
			if(_aItems.get(i).getTheItem() == item)
			{
				_aItems.get(i).mustBeDestroyed = true;
				found = true;
				return found;
			}
		}
		
		return found;
		
	}
	
	
}
