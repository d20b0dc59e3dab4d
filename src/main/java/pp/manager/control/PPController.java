/*
 * Holds one flag pair per input action, created for JUMP and SHOOT, which input code sets and game
 * code reads. isActive stays set until deactivated, while isActiveOnce is cleared by every update
 * call, so a one-shot press must be read after it is set and before the next update.
 */
package pp.manager.control;

import java.util.ArrayList;

public class PPController 
{
	public static final int JUMP = 100;
	public static final int SHOOT = 101;
	
	private ArrayList<PPControllerItem> _aItems; 

	public PPController()
	{
		_aItems = new ArrayList<PPControllerItem>();
		
		this.addOneItem(PPController.JUMP);
		this.addOneItem(PPController.SHOOT);
	}
	
	private void addOneItem(int type)
	{
		PPControllerItem item = new PPControllerItem(type);
		_aItems.add(item);
	}
	
	
	public void update(float dt)
	{
		// we handle one time activation here
		for(int i=0; i<_aItems.size(); i++)
		{
			PPControllerItem item = _aItems.get(i);
			item.isActiveOnce = false;
		}
	}
	
	public void doActivate(int type)
	{
		// A type with no item makes getItemByType return null, so this throws
		// NullPointerException; the getters return false instead.
		this.getItemByType(type).isActive = true;
	}

	public void doDeactivate(int type)
	{
		this.getItemByType(type).isActive = false;
	}

	public void doActivateOnce(int type)
	{
		this.getItemByType(type).isActiveOnce = true;
	}

	public PPControllerItem getItemByType(int type)
	{
		PPControllerItem item;
		for(int i=0; i<_aItems.size(); i++)
		{
			item = _aItems.get(i);
			if(item.type == type)
			{
				return item;
			}
		}
		return null;
	}
	
	public boolean getIsActive(int type)
	{
		PPControllerItem item = this.getItemByType(type);
		return item != null ? item.isActive : false;
	}

	public boolean getIsActiveOnce(int type)
	{
		PPControllerItem item = this.getItemByType(type);
		return item != null ? item.isActiveOnce : false;
	}

	
}
