/*
 * Movement state whose enter, exit and update hooks are all empty, so it applies no motion.
 */
package pp.entity.state.move;

import pp.entity.PPEntityStatable;
import pp.entity.state.PPState;
import pp.entity.state.PPStateInfo;

public class PPStateMoveWalk
  extends PPState
{
  public PPStateMoveWalk(PPStateInfo aInfo)
  {
    super(aInfo);
  }
  
  public void onEnter(PPEntityStatable the) {}
  
  public void onExit(PPEntityStatable the) {}
  
  public void update(float dt, PPEntityStatable the) {}
}
