/*
 * Effect state that loops the animation from its info's first three integers on entry and never
 * stops it itself.
 */
package pp.entity.state.effect;

import pp.entity.PPEntityStatable;
import pp.entity.state.PPState;
import pp.entity.state.PPStateInfo;

public class PPStateEffectWalk
  extends PPState
{
  public PPStateEffectWalk(PPStateInfo aInfo)
  {
    super(aInfo);
  }
  
  public void onEnter(PPEntityStatable the)
  {
    the.anim.goToAndPlayForever(this.info.valueInt1, this.info.valueInt2, this.info.valueInt3);
  }
  
  public void onExit(PPEntityStatable the) {}
  
  public void update(float dt, PPEntityStatable the) {}
}
