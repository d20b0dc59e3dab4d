/*
 * A one-life flying monster that crosses the screen horizontally at constant speed while bobbing
 * up and down. Spawning left of x 294 turns the sprite by pi and negates speed so it flies right.
 */
package app.entity.monster;

import pp.entity.PPEntityInfo;
import pp.entity.parent.PPEntityMonster;

public class MonsterFlyer extends PPEntityMonster {
  
  private float _incrementFlotteY;


  public MonsterFlyer(PPEntityInfo info) {
    super(info);

    info.sAnim = "monster_3";
    info.sAnimNbFrames = 5;
    info.speed = -4;
    info.life = 1;
    info.sAnimIsRotatable = true;
    info.extraSizeForCollisionsW = -10;
    info.extraSizeForCollisionsH = -2;
    setup();
  }


  @Override
  public void onCreationComplete() {
    super.onCreationComplete();
    
    isGoingRight = b.x < 294;
    if (isGoingRight) {
      b.angle = (float) Math.PI;
      info.speed = -info.speed;
    }
    
    b.vx = info.speed;
    _incrementFlotteY = 3;
  }


  @Override
  public void update(float dt) {
    super.update(dt);
    
    _incrementFlotteY += dt;
    // Adding dt to the phase each update gives a cosine wave with a period of about 69 units of
    // dt, moving y by at most 0.5 per update.
    b.y -= Math.cos(_incrementFlotteY / 11) * 0.5;
  }

}
