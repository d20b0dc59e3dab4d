/*
 * Entity kind built from an info record, with an empty creation-complete hook and no behavior of
 * its own.
 */
package pp.entity.parent;

import pp.entity.PPEntity;
import pp.entity.PPEntityInfo;

public class PPEntityAnimal extends PPEntity 
{
	public PPEntityAnimal(PPEntityInfo pInfo) 
	{
		super(pInfo);
	}

	@Override
	public void onCreationComplete() 
	{

	}
}
