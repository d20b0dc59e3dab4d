package pp.manager.delay;

import pp.core.IActionnable;

public class PPDelayItem
{
	public IActionnable theDelegate;
	public int type;
	
	private float _incrmeentFrame;
	private float _incrmeentFrameMax;
	public boolean mustBeDestroyed; 

	public PPDelayItem(int type, IActionnable del, float nbFrames)
	{
		this.type = type;
		theDelegate = del;
		_incrmeentFrame = 0;
		_incrmeentFrameMax = nbFrames;
	}
	
	public void destroy()
	{
		
	}
	
	public void update(float dt)
	{
		_incrmeentFrame += dt;
		// The item is marked before the callback, so it fires exactly once. An nbFrames of zero or
		// less fires on the first update.
		if(_incrmeentFrame >= _incrmeentFrameMax)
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
