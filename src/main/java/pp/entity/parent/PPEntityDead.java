/*
 * Entity kind for dead bodies built from an info record, adding only an empty creation-complete
 * hook.
 */
package pp.entity.parent;

import pp.entity.PPEntity;
import pp.entity.PPEntityInfo;

public class PPEntityDead extends PPEntity 
{

	public PPEntityDead(PPEntityInfo pInfo) 
	{
		super(pInfo);
	}

	@Override
	public void onCreationComplete() 
	{

	}
}
