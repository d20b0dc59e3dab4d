/*
 * Stores one action type with its held and one-shot flags, both off at creation.
 */
package pp.manager.control;

public class PPControllerItem 
{
	public int type;
	public boolean isActive;
	public boolean isActiveOnce;

	public PPControllerItem(int type)
	{
		this.type = type;
		this.isActive = false;
		this.isActiveOnce = false;
	}

	
}
