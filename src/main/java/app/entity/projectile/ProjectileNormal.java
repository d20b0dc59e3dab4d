/*
 * A one-frame projectile with empty creation and firing hooks. Unlike the boomerang, it turns on
 * out-of-screen checking.
 */
package app.entity.projectile;

import pp.entity.PPEntityInfo;
import pp.entity.parent.PPEntityProjectile;

public class ProjectileNormal extends PPEntityProjectile {

  public ProjectileNormal(PPEntityInfo info) {
    super(info);
    
    info.sAnim = "projectile_1";
    info.sAnimNbFrames = 1;
    info.mustCheckOutOfScreen = true;
    
    setup();
  }
  
  @Override
  public void onCreationComplete() {
  }

  @Override
  public void onBeingFired() {
  }
  
}
