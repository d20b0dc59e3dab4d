/*
 * A ground monster with 50 life that, once created, moves left at half a unit per step, snaps to
 * the ground and loops walk frames 0 to 1 at 6 hz.
 */
package app.entity.monster;

import app.core.E;

import pp.entity.PPEntityInfo;
import pp.entity.parent.PPEntityMonster;

public class MonsterBasic extends PPEntityMonster {
  
  public MonsterBasic(PPEntityInfo info) {
    super(info);
    
    info.sAnim = "monster_2";
    info.sAnimNbFrames = 4;
    
    info.life = 50;
    setup();
  }
  
  
  @Override
  public void onCreationComplete() {
    super.onCreationComplete();
    
    b.vx = -0.5f;
    doAlignWithTheGround(0);
    int frameStart = 0, frameEnd = 1, hz = 6;
    doSwitchToStateEffectWithValues(E.STATE_EFFECT_WALK, frameStart, frameEnd, hz, 0, false);
  }
  
  
}
