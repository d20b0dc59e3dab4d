/*
 * State whose enter, exit and update hooks do nothing, keeping only the info record passed to the
 * base.
 */
package pp.entity.state;

import pp.entity.PPEntityStatable;

/**
 * "Bare-bones" state
 */
public class PPStateEmpty extends PPState
{
	public PPStateEmpty(PPStateInfo pInfo) 
	{
		super(pInfo);
	}
	
	@Override
	public void onEnter(PPEntityStatable e) {}
	
	@Override
	public void onExit(PPEntityStatable e) {}
	
	@Override
	public void update(float dt, PPEntityStatable e) {}
}
