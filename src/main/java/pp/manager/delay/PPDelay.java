/*
 * Runs frame-counted callbacks: doDelay queues one PPDelayItem per call, and update advances each
 * live item and drops those marked finished or stopped. Items are removed in a second pass after
 * the loop, so the list is never changed while it is walked.
 */
package pp.manager.delay;

import java.util.ArrayList;

import pp.core.IActionnable;

public class PPDelay
{
	
	private ArrayList<PPDelayItem> _aItems;
	private ArrayList<PPDelayItem> _aItemsToDelete;
	
	public PPDelay()
	{
		_aItems = new ArrayList<PPDelayItem>();
		_aItemsToDelete = new ArrayList<PPDelayItem>();
	}

	public void reset()
	{
		PPDelayItem item;
		for(int i=0; i<_aItems.size(); i++)
		{
			item = _aItems.get(i);
			item.destroy();
			item = null;
		}
		
		_aItems = new ArrayList<PPDelayItem>();
		_aItemsToDelete = new ArrayList<PPDelayItem>();
	}
	
	public void doDelay(IActionnable del, int type, float nbFrames)
	{
		// Matches on the delegate, not the type, so a new delay cancels that delegate's earlier
		// pending one, whatever its type.
		doStop(del);

		PPDelayItem delayItem = new PPDelayItem(type, del, nbFrames);
		_aItems.add(delayItem);
	}

	public void update(float dt)
	{
		PPDelayItem item;
		for(int i=0; i<_aItems.size(); i++)
		{
			item = _aItems.get(i);
			// An item that fired during this update is removed on the next one.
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
			if(_aItems.get(i).theDelegate == item)
			{
				_aItems.get(i).mustBeDestroyed = true;
				found = true;
				return found;
			}
		}
		
		return found;
		
	}
	
		
	
}
