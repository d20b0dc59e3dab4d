/*
 * A one-frame death particle that shows one of two blood sprites at random. It uses the same
 * gravity and randomised damping as the bleed particles, and info.valueFloat1 sets the strength of
 * its impulse.
 */
package app.entity.particule;

import pp.entity.PPEntityInfo;
import pp.entity.parent.PPEntityParticule;
import pp.utils.PPU;

public class ParticuleDeath extends PPEntityParticule {
  
  public ParticuleDeath(PPEntityInfo info) {
    super(info);
    
    int rand = PPU.RANDOM_INT(0, 1);
    switch(rand) {
      case 0: info.sAnim = "particuleBlood_0"; break;
      case 1: info.sAnim = "particuleBlood_1"; break;
    }
    info.sAnimNbFrames = 1;
    setup();
  }

  @Override
  public void onCreationComplete() {
    super.onCreationComplete();
    
    _gravity = -0.2f;
    _incrementFrameMaxForGravity = 5 + ((float) Math.random()) * 5;
    _dampingX = 0.95f + (float) ((Math.random() / 15));
    _dampingY = 0.95f + (float) ((Math.random() / 20));
    _incrementAddGravity = 0;
    _incrementAddGravityMax = 10 + ((float) (Math.random() * 10));
  }
  
  
  @Override
  public void doImpulse() {
    doDecallageAtBirth(-3, 3, 0, 2);
    // The second argument here is 360, where the horizontal bleed particle passes 30, and it is
    // combined with the same -3 to 3 and 0 to 2 birth offset as ParticuleBlood.
    doImpulseInCircleAroundPoint(90, 360, info.valueFloat1, 3);
  }
  
  
  @Override
  public void update(float dt) {
    super.update(dt);
  }

}
