/*
 * Parameter record for a state, holding a type code plus four integers and one flag.
 */
package pp.entity.state;

public class PPStateInfo 
{
	public int type;
	
	public int valueInt1;
	public int valueInt2;
	public int valueInt3;
	public int valueInt4;
	public boolean valueBool;

	public PPStateInfo(int pType) 
	{
		type = pType;
	}
	
}
