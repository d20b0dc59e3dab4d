/*
 * Adds dt on each update and, once the sum reaches the frame count, marks itself and passes itself
 * to the delegate's callbackOnDelay so its type can be read. Example: 30 frames at dt 1 fire on
 * the 30th update.
 */
package pp.manager.delay;

import pp.core.IActionnable;

public class PPDelayItem
{
	public IActionnable theDelegate;
	public int type;
	
	private float _incrementFrame;
	private float _incrementFrameMax;
	public boolean mustBeDestroyed; 

	public PPDelayItem(int type, IActionnable del, float nbFrames)
	{
		this.type = type;
		theDelegate = del;
		_incrementFrame = 0;
		_incrementFrameMax = nbFrames;
	}
	
	public void destroy()
	{
		
	}
	
	public void update(float dt)
	{
		_incrementFrame += dt;
		if(_incrementFrame >= _incrementFrameMax)
		{
			mustBeDestroyed = true;

			doTrigger();
		}
	}
	
	private void doTrigger()
	{
		theDelegate.callbackOnDelay(this);
	}

	
}
