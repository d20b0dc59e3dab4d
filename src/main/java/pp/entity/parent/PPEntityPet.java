/*
 * Character kind built from an info record, adding only an empty creation-complete hook to the
 * base character.
 */
package pp.entity.parent;

import pp.entity.PPEntityCharacter;
import pp.entity.PPEntityInfo;

public class PPEntityPet extends PPEntityCharacter 
{

	public PPEntityPet(PPEntityInfo pInfo) 
	{
		super(pInfo);
	}

	@Override
	public void onCreationComplete() 
	{
		
	}
}
