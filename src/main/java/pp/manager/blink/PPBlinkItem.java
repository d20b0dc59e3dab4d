/*
 * Flips an item's visibility whenever a frame counter passes the hz threshold, counting each flip
 * as a blink until the count reaches zero and the item marks itself for removal.
 */
package pp.manager.blink;

import pp.core.IActionnable;

public class PPBlinkItem
{
	private IActionnable _theDelegate;
	private IActionnable _theItem;
	private float _incrementFrame;
	private float _incrementFrameMax;
	private float _nbBlinks;
	private float _nbFrames;
	
	public boolean mustBeDestroyed;
	public boolean isInfluencedByDt;
	public boolean isForever;

	public PPBlinkItem(IActionnable del, IActionnable item, float hz, int nbBlinks)
	{
		this.isInfluencedByDt = true;
		
		_theDelegate = del;
		_theItem = item;
		_incrementFrameMax = hz;
		_nbBlinks = nbBlinks;
		_incrementFrame = 0;
		isForever = false;
	}
	
	public void destroy()
	{
		
	}
	
	public void reset()
	{
		
	}
	
	public void update(float dt)
	{
		float realDt;
		if(this.isInfluencedByDt == false )
		{
			realDt = 1;
		}
		else
		{
			realDt = dt;
		}
		// sub function for HZ blink
		_incrementFrame += realDt;
		
		// Example: threshold 5 at one frame per update: the counter hits 6 on the sixth update,
		// the item flips and the counter restarts at 0.
		if(_incrementFrame > _incrementFrameMax)
		{
			_incrementFrame = 0;
			
			_theItem.setVisible(!_theItem.getVisible());
			
			_nbBlinks--;
			
			// Forever items start at -1 and never reach 0.
			if(_nbBlinks == 0 && isForever == false)
			{
				this.mustBeDestroyed = true;
			}

		}
		
	}
	
	public IActionnable getTheItem()
	{
		return _theItem;
	}
	
}
