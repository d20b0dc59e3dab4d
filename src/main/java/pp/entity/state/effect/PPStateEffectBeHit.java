/*
 * Hit-reaction effect: on entry it loops the animation range given by its info, then adds each
 * frame's dt and switches the entity back to previousStateEffectInfo once the total reaches
 * valueInt4.
 */
package pp.entity.state.effect;

import pp.entity.PPEntityStatable;
import pp.entity.state.PPState;
import pp.entity.state.PPStateInfo;

public class PPStateEffectBeHit
  extends PPState
{
  public PPStateEffectBeHit(PPStateInfo aInfo)
  {
    super(aInfo);
    
    this._incrementFrame = 0.0F;
    // valueInt4 is the duration, measured in the same units as dt.
    this._incrementFrameMax = aInfo.valueInt4;
  }
  
  public void onEnter(PPEntityStatable the)
  {
    the.anim.goToAndPlayForever(this.info.valueInt1, this.info.valueInt2, this.info.valueInt3);
  }
  
  public void onExit(PPEntityStatable the) {}
  
  public void update(float dt, PPEntityStatable the)
  {
    this._incrementFrame += dt;
    // Once the hit effect has lasted long enough, return to the previous effect state
    if (this._incrementFrame >= this._incrementFrameMax) {
      the.doSwitchToStateEffectWithInfo(the.previousStateEffectInfo);
    }
  }
}
