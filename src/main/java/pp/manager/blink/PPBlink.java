package pp.manager.blink;

import java.util.ArrayList;

import pp.core.IActionnable;

/**
 * Removal is deferred to a second pass so the list is not changed while it is being iterated.
 */
public class PPBlink
{
	private ArrayList<PPBlinkItem> _aItems;
	private ArrayList<PPBlinkItem> _aItemsToDelete;

	public PPBlink()
	{
		_aItems = new ArrayList<PPBlinkItem>();
		_aItemsToDelete = new ArrayList<PPBlinkItem>();
	}

	public void reset()
	{
		PPBlinkItem item;
		for(int i=0; i<_aItems.size(); i++)
		{
			item = _aItems.get(i);
			item.destroy();
			item = null;
		}
		
		_aItems = new ArrayList<PPBlinkItem>();
		_aItemsToDelete = new ArrayList<PPBlinkItem>();
	}
	
	/**
	 * Stopping first keeps a single item from being toggled by two blinks at once. The old blink
	 * is only marked, and it is removed on the next update.
	 */
	public void doBlink(IActionnable del, IActionnable itemToBlink, float hz, int nbBlinks)
	{
		// but first we stop any potential blink going on
		doStop(itemToBlink);

		PPBlinkItem item = new PPBlinkItem(del, itemToBlink, hz, nbBlinks);
		_aItems.add(item);
	}
	
	public void doBlinkForever(IActionnable del, IActionnable itemToBlink, float hz)
	{
		// but first we stop any potential blink going on
		doStop(itemToBlink);

		// A count of -1 with isForever never ends. Each update counts as one frame, whatever dt
		// is.
		PPBlinkItem item = new PPBlinkItem(del, itemToBlink, hz, -1);
		item.isForever = true;
		item.isInfluencedByDt = false;
		_aItems.add(item);
	}

	public void update(float dt)
	{
		PPBlinkItem item;
		for(int i=0; i<_aItems.size(); i++)
		{
			item = _aItems.get(i);
			item.update(dt);
			if(item.mustBeDestroyed == true)
			{
				_aItemsToDelete.add(item);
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
	
	/**
	 * Only the first blink found for the item that is not already marked is marked.
	 */
	public boolean doStop(IActionnable item)
	{
		boolean found = false;
		for(int i=0; i<_aItems.size(); i++)
		{
			if(_aItems.get(i).getTheItem() == item && !_aItems.get(i).mustBeDestroyed) 
			{
				_aItems.get(i).mustBeDestroyed = true;
				found = true;
				return found;
			}
		}
		
		return found;
		
	}
	
}
