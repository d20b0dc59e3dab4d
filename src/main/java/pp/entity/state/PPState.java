/*
 * Base state that keeps its info record and has empty enter, exit and per-update hooks for
 * subclasses to override for an entity.
 */
package pp.entity.state;

import pp.entity.PPEntityStatable;

public class PPState 
{
	public PPStateInfo info;
	
	protected float _incrementFrame;
	protected float _incrementFrameMax;
	
	public PPState(PPStateInfo pInfo) 
	{
		info = pInfo;
	}

	public void onEnter(PPEntityStatable e) {}
	
	public void onExit(PPEntityStatable e) {}
	
	public void update(float dt, PPEntityStatable e) {}
}
