/*
 * Character kind built from an info record, with an empty creation-complete hook and nothing else
 * of its own.
 */
package pp.entity.parent;

import pp.entity.PPEntityCharacter;
import pp.entity.PPEntityInfo;

public class PPEntityHero extends PPEntityCharacter 
{

	public PPEntityHero(PPEntityInfo pInfo) 
	{
		super(pInfo);
	}

	@Override
	public void onCreationComplete() 
	{

	}
}
