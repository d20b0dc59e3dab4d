/*
 * A one-life monster that walks to a raised block, climbs it, crosses the top, climbs down and
 * keeps going, turning its sprite to match each side. Whether it spawned left of x 294 picks which
 * of two mirrored five-phase paths update follows. _currentPhase holds the current leg and only
 * moves forward, from 0 to 4.
 */
package app.entity.monster;

import app.core.E;

import pp.entity.PPEntityInfo;
import pp.entity.parent.PPEntityMonster;

public class MonsterClimber extends PPEntityMonster {

  private int _currentPhase;
  private float _speed;


  public MonsterClimber(PPEntityInfo info) {
    super(info);
    
    info.sAnim = "monster_2";
    info.sAnimNbFrames = 5;
    info.speed = -2;
    info.life = 1;
    info.extraSizeForCollisionsW = -4;
    info.extraSizeForCollisionsH = 4;
    info.sAnimIsRotatable = true;
    setup();
  }


  @Override
  public void onCreationComplete() {
    super.onCreationComplete();

    _currentPhase = 0;
    b.angle = 0.0f;
    // Spawning left of 294 means it reaches the block's left face at x 275; otherwise it comes
    // from the right to x 317.
    isGoingRight = b.x < 294;
    _speed = 2.5f;

    int frameStart = 0, frameEnd = 1, hz = 6;
    doSwitchToStateEffectWithValues(E.STATE_EFFECT_WALK, frameStart, frameEnd, hz, 0, false);
  }
  
  
  @Override
  public void update(float dt) {
    super.update(dt);
    
    if (isGoingRight) {
      switch (_currentPhase) {
        case 0:// Go right
        b.x += _speed;
        // Clamping to the face before switching phase keeps the climb exactly on x 275, whatever
        // overshoot the 2.5 step caused.
        if (b.x >= 275) {
          b.x = 275;
          _currentPhase = 1;
          b.angle = (float) (Math.PI / 2);
        }
        break;

        case 1:// Go up
        b.y += _speed * 0.6;
        if (b.y >= 180) {
          b.y = 180;
          _currentPhase = 2;
          b.angle = 0.0f;
        }
        break;

        case 2:// Go right
        b.x += _speed * 0.6;
        // This leg does not clamp x, so the descent starts wherever the last 1.5-unit step landed,
        // at or past 317.
        if (b.x >= 317) {
          _currentPhase = 3;
          b.angle = (float) (-Math.PI / 2);
        }
        break;

        case 3:// Go down
        b.y -= _speed * 0.6;
        // The stop test uses 54 but sets y to 52, so the last step drops the monster up to 2 extra
        // units onto the lower level.
        if (b.y <= 52 + 2) {
          b.y = 52 + 0;
          _currentPhase = 4;
          b.angle = 0.0f;
        }
        break;

        case 4:// Go right
        b.x += _speed * 0.6;
        break;
      }
    }
    else {
      switch (_currentPhase) {
        case 0:// Go left
        b.x -= _speed;
        if (b.x <= 317) {
          b.x = 317;
          _currentPhase = 1;
          b.angle = (float) (-Math.PI / 2);
        }
        break;

        case 1:// Go up
        b.y += _speed * 0.6;
        if (b.y >= 180) {
          b.y = 180;
          _currentPhase = 2;
          b.angle = 0.0f;
        }
        break;

        case 2:// Go left
        b.x -= _speed * 0.6;
        if (b.x <= 275) {
          _currentPhase = 3;
          b.angle = (float) (Math.PI / 2);
        }
        break;

        case 3:// Go down
        b.y -= _speed * 0.6;
        if (b.y <= 52 + 2) {
          b.y = 52 + 0;
          _currentPhase = 4;
          b.angle = 0.0f;
        }
        break;

        case 4:// Go left
        b.x -= _speed * 0.6;
        break;
      }
    }
  }
  
}
