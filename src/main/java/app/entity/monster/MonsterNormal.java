/*
 * A monster that adds nothing to its parent and has an empty onCreationComplete, which skips the
 * parent's version.
 */
package app.entity.monster;

import pp.entity.PPEntityInfo;
import pp.entity.parent.PPEntityMonster;

public class MonsterNormal extends PPEntityMonster {

  public MonsterNormal(PPEntityInfo info) {
    super(info);
  }

  @Override
  public void onCreationComplete() {
  }
  
}
