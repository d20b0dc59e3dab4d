/*
 * A one-life monster that is aligned to the ground with an offset of -18, shifted in y by up to 20
 * random units, and starts with a jump. Its speed is negated when it spawns left of x 294.
 */
package app.entity.monster;

import app.core.E;

import pp.entity.PPEntityInfo;
import pp.entity.parent.PPEntityMonster;

public class MonsterJumping extends PPEntityMonster {

  public MonsterJumping(PPEntityInfo info) {
    super(info);

    info.sAnim = "monster_1";
    info.sAnimNbFrames = 5;
    info.speed = -2;
    info.life = 1;
    setup();
  }


  @Override
  public void onCreationComplete() {
    super.onCreationComplete();
    
    doAlignWithTheGround(-18);
    b.y -= Math.random() * 20;

    isGoingRight = b.x < 294;
    if (isGoingRight)
      info.speed = -info.speed;

    int frameStart = 0, frameEnd = 1, hz = 6;
    doSwitchToStateEffectWithValues(E.STATE_EFFECT_WALK, frameStart, frameEnd, hz, 0, false);
    // The first argument is a whole number from 15 to 18, because the cast truncates 15 plus a
    // value below 4.
    goStateJump((int) (15 + Math.random() * 4), 10);
  }

}
