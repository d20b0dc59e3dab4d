/*
 * A hero-type entity that adds nothing and has an empty onCreationComplete, which skips the
 * parent's version.
 */
package app.entity.pet;

import pp.entity.PPEntityInfo;
import pp.entity.parent.PPEntityHero;

public class PetNormal extends PPEntityHero {
  
  public PetNormal(PPEntityInfo info) {
    super(info);
  }
  
  @Override
  public void onCreationComplete() {
  }

}
