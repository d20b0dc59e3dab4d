/*
 * A one-frame blood particle that shows one of two bleed sprites at random and falls under a
 * gravity of -0.2. Its damping and gravity timing are randomised on creation. Its impulse first
 * offsets the spawn point and then launches the particle using 90 and 30 as the direction
 * arguments and info.valueFloat1 as the strength.
 */
package app.entity.particule;

import pp.entity.PPEntityInfo;
import pp.entity.parent.PPEntityParticule;
import pp.utils.PPU;

public class ParticuleBlood extends PPEntityParticule {
  
  public ParticuleBlood(PPEntityInfo info) {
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
    _incrementFrameMaxForGravity = 5 + ((float) Math.random()) * 5;
    // X damping falls in [0.95, about 1.017) and Y damping in [0.95, 1.0), because random values
    // are divided by 15 and by 20.
    _dampingX = 0.95f + (float) ((Math.random() / 15));
    _dampingY = 0.95f + (float) ((Math.random() / 20));
    _incrementAddGravity = 0;
    _incrementAddGravityMax = 10 + ((float) (Math.random() * 10));
  }
  
  
  @Override
  public void doImpulse() {
    doDecallageAtBirth(-3, 3, 0, 2);
    doImpulseAtRandomInInterval(90, 30, info.valueFloat1, 0);
  }
  
  
  @Override
  public void update(float dt) {
    super.update(dt);
  }

}
