/*
 * Draws black outlines of the physics bodies of a supplied entity list, for debugging. Update does
 * nothing, and nothing is drawn until setItemsToRenderDebug provides a list.
 */
package pp.panel;

import app.core.E;
import app.core.Game;
import app.core.PP;

import com.badlogic.gdx.math.Vector2;

import java.util.ArrayList;

import pp.core.PPPanel;
import pp.entity.PPEntity;
import pp.world.core.PPBody;

public class PPPanelWorldDebug extends PPPanel {
  private ArrayList<PPEntity> _aItemsToDebug;

  public void destroy() {
    super.destroy();
  }

  public PPPanelWorldDebug(int type) {
    super(type, E.BG_SHAPES);
  }

  public void onLevelStart() {
  }

  public void onFightStart() {
  }

  public void onLevelOver() {
  }

  public void update(float dt) {
  }

  public void render() {
    if (_aItemsToDebug != null) {
      Vector2 p1 = new Vector2();
      Vector2 p2 = new Vector2();
      Vector2 p3 = new Vector2();
      Vector2 p4 = new Vector2();
      for (int i = 0; i < _aItemsToDebug.size(); i++) {
        PPBody body = _aItemsToDebug.get(i).b;

        // Corners come from the body center and half sizes and go in order around the box. For
        // example, x=10, w2=4, y=5, h2=2 gives (6,3), (14,3), (14,7), (6,7).
        p1.x = body.x - body.w2;
        p1.y = body.y - body.h2;
        p2.x = body.x + body.w2;
        p2.y = body.y - body.h2;
        p3.x = body.x + body.w2;
        p3.y = body.y + body.h2;
        p4.x = body.x - body.w2;
        p4.y = body.y + body.h2;

        Game.SHAPES.setColor(PP.COLOR_BLACK);
        Game.SHAPES.line(p1, p2);
        Game.SHAPES.line(p2, p3);
        Game.SHAPES.line(p3, p4);
        Game.SHAPES.line(p4, p1);
      }
    }
  }

  public void setItemsToRenderDebug(ArrayList<PPEntity> a) {
    // The list is kept by reference, so later changes the caller makes to it show up in the next
    // render.
    _aItemsToDebug = a;
  }
}
