/*
 * Counts hero deaths this session; onHeroDeath adds one per call.
 */
package pp.manager;

import pp.entity.parent.PPEntityHero;

public class PPStats 
{
	
	public int nbDeathsThisSession;

	public PPStats()
	{
		nbDeathsThisSession = 0;
	}
	
	public void onHeroDeath(PPEntityHero hero)
	{
		this.nbDeathsThisSession++;
	}
}
