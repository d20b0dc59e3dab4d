/*
 * The same bleed sprites and motion setup as ParticuleBlood, but the impulse sprays the particle
 * sideways, and the sign of info.valueFloat2 picks which side.
 */
package app.entity.particule;

import pp.entity.PPEntityInfo;
import pp.entity.parent.PPEntityParticule;
import pp.utils.PPU;

public class ParticuleBloodHorizontalHit extends PPEntityParticule {
  
  public ParticuleBloodHorizontalHit(PPEntityInfo info) {
    super(info);
    
    int rand = PPU.RANDOM_INT(0, 1);
    switch(rand) {
      case 0: info.sAnim = "particuleBleed_0"; break;
      case 1: info.sAnim = "particuleBleed_1"; break;
    }
    info.sAnimNbFrames = 1;
    setup();
  }

  @Override
  public void onCreationComplete() {
    super.onCreationComplete();
    
    _gravity = -0.2f;
    // _incrementFrameMaxForGravity falls in [5, 10) and _incrementAddGravityMax in [10, 20), so
    // each particle gets its own timing.
    _incrementFrameMaxForGravity = 5 + ((float) Math.random()) * 5;
    _dampingX = 0.95f + (float) ((Math.random() / 15));
    _dampingY = 0.95f + (float) ((Math.random() / 20));
    _incrementAddGravity = 0;
    _incrementAddGravityMax = 10 + ((float) (Math.random() * 10));
  }
  
  
  @Override
  public void doImpulse() {
    doDecallageAtBirthBasic();
    // A negative valueFloat2 aims at 175 instead of 5, which mirrors the spray across the
    // vertical. A value of zero counts as positive.
    if (info.valueFloat2 < 0)
      doImpulseInCircleAroundPoint(180 - 5, 30, 4, 2);
    else
      doImpulseInCircleAroundPoint(5, 30, 4, 2);
  }
  
  
  @Override
  public void update(float dt) {
    super.update(dt);
  }

}
