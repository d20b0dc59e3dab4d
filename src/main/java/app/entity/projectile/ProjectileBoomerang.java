/*
 * A spinning projectile that flies out along its firing direction, slows, reverses and comes back
 * along the same line. onBeingFired records the launch angle. Each update then sets the velocity
 * from a cosine, so speed falls from 20 through zero to -20.
 */
package app.entity.projectile;

import app.core.E;
import app.core.Game;

import pp.entity.PPEntityInfo;
import pp.entity.parent.PPEntityProjectile;

public class ProjectileBoomerang extends PPEntityProjectile {

  private float _rad, _power;
  private float _incrementBoomerang;
  private float _incrementComeBack;
  private boolean _hasComeBack;
  
  public ProjectileBoomerang(PPEntityInfo info) {
    super(info);
    
    info.sAnim = "projectile_1";
    info.sAnimNbFrames = 1;
    info.sAnimIsRotatable = true;
    
    info.isSlowedWithMonsters = true;
    info.mustCheckOutOfScreen = false;
    
    setup();
  }

  @Override
  public void onCreationComplete() {
  }
  
  
  @Override
  public void onBeingFired() {
    b.vr = -0.6f;
    // The angle is taken from the velocity at firing, so later updates only change the magnitude
    // and never the line of travel.
    _rad = (float) Math.atan2(b.vy, b.vx);
    _incrementBoomerang = 0;
    _incrementComeBack = 0;
  }
  
  
  @Override
  public void update(float dt) {
    super.update(dt);
    doIncreaseBodySizeForCollisions();
    
    if (!Game.LOGIC.isGameOver)
      doGoBackStraight(dt);
    else {
      // After game over, the velocity is only updated while horizontal speed is under 15.
      if (Math.abs(b.vx) < 15)
        doGoBackStraight(dt);
    }
  }
  
  
  private void doGoBackStraight(float dt) {
    final float range = 20;
    final float cosFactor = 0.17f;
    
    _incrementBoomerang += (dt * 0.5f);
    // cos(t*0.17) reaches zero at t of about 9.2, which is about 18.5 units of dt because t grows
    // by half of dt. This is where it turns back.
    _power = (float) (Math.cos(_incrementBoomerang * cosFactor) * range);
    b.vx = (float) (Math.cos(_rad) * _power);
    b.vy = (float) (Math.sin(_rad) * _power);
    // Once it moves left it switches to the enemy team.
    if (b.vx < 0)
      teamIndex = E.TEAM_GLOBAL_ENEMY;
    if (b.y > 187)
      b.y -= 0.325;
  }

}
