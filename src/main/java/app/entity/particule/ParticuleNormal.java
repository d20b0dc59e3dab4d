/*
 * A particle that adds nothing to its parent and has an empty onCreationComplete, which skips the
 * parent's version.
 */
package app.entity.particule;

import pp.entity.PPEntityInfo;
import pp.entity.parent.PPEntityParticule;

public class ParticuleNormal extends PPEntityParticule {
  
  public ParticuleNormal(PPEntityInfo info) {
    super(info);
  }

  @Override
  public void onCreationComplete() {
  }

}
