/*
 * Character placed on the monster team that, when killed, reports the kill to the current level,
 * which then adds a dead body, kill particles and a screen shake. When hit, it switches to a timed
 * hit-effect state. A helper moves it into the walk-by-jumping move state with the given side and
 * up-down rates.
 */
package pp.entity.parent;

import app.core.E;
import app.core.Game;

import pp.core.drawable.PPGaugeMonster;
import pp.entity.PPEntity;
import pp.entity.PPEntityCharacter;
import pp.entity.PPEntityInfo;

public class PPEntityMonster extends PPEntityCharacter 
{
	@Override
	public void destroy() 
	{
		super.destroy();
	}
	
	protected PPGaugeMonster _theGaugeLife;
	
	public PPEntityMonster(PPEntityInfo pInfo) 
	{
		super(pInfo);
		
		teamIndex = E.TEAM_MONSTERS;
	}

	@Override
	public void onCreationComplete() 
	{
		super.onCreationComplete();
	}
	
	@Override
	public void onBeKilled(PPEntity pEKiller) 
	{
		Game.LOGIC.currentLevel.onKillMonster(this, pEKiller);
		// The dead body copies this monster's position and subtype and takes the killer's
		// horizontal speed, so pEKiller must not be null.
		Game.LOGIC.currentLevel.theFactory.addOneDead(E.DEAD_NORMAL, b.x, b.y, info.subType, pEKiller.b.vx);
		Game.LOGIC.currentLevel.theParticules.addParticulesOnKillMonster(this);
		Game.doShake(5, 7);
	}
	
	@Override
	public void onBeHit(PPEntity pE) 
	{
		super.onBeHit(pE);
		
		int frameStart = 2;
		int frameEnd = 3;
		int hz = 2;
		int nbFramesForState = 8;
		// The hit effect uses frames 2 to 3 at rate 2 and lasts 8 frames, with the final flag off.
		doSwitchToStateEffectWithValues(E.STATE_EFFECT_BE_HIT, frameStart, frameEnd, hz, nbFramesForState, false);
	}
	
	@Override
	public void update(float dt) 
	{
		super.update(dt);
	}
	
	public void goStateJump(int pHzOfSides, int pHzUpDown) 
	{
		doSwitchToStateMoveWithValues(E.STATE_MOVE_WALK_BY_JUMPING, pHzOfSides, pHzUpDown, 0, 0, false);
	}
	
}
