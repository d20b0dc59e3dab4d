/*
 * Moves a character forward by its speed each update and makes it hop, launching it upward with
 * valueInt1 whenever its body reaches groundY. The cast in update means the entity must be a
 * PPEntityCharacter.
 */
package pp.entity.state.move;

import pp.entity.PPEntityCharacter;
import pp.entity.PPEntityStatable;
import pp.entity.state.PPState;
import pp.entity.state.PPStateInfo;

public class PPStateMoveWalkByJumping
  extends PPState
{
  private float _speed;
  private float _jumpAmplitude;
  private float _gravity;
  
  public PPStateMoveWalkByJumping(PPStateInfo aInfo)
  {
    super(aInfo);
    
    this._jumpAmplitude = aInfo.valueInt1;
    // Dividing by 10f forces float division, so a valueInt2 of 15 gives gravity 1.5 rather than 1.
    this._gravity = (aInfo.valueInt2 / 10f);
  }
  
  public void onEnter(PPEntityStatable the) {}
  
  public void onExit(PPEntityStatable the) {}
  
  public void update(float dt, PPEntityStatable the)
  {
    this._speed = ((PPEntityCharacter) the).getSpeed();
    the.b.x += this._speed * dt;
    
    // Bounce off the ground, otherwise fall under gravity
    float limitY = the.groundY;
    if (the.b.y <= limitY)
    {
      the.b.y = limitY;
      the.b.vy = this._jumpAmplitude;
    }
    else
    {
      the.b.vy -= this._gravity * dt;
    }
  }
}
