/*
 * Keeps a fixed pool of two hidden white monster gauges and hands them out. getOneFreeGauge claims
 * the first free one, marks it taken and shows it, and render draws only the visible gauges at the
 * panel's x,y offset.
 */
package pp.panel;

import app.core.E;
import app.core.PP;

import java.util.ArrayList;

import pp.core.PPPanel;
import pp.core.drawable.PPGaugeMonster;

public class PPPanelGaugeMonsters extends PPPanel {

  private ArrayList<PPGaugeMonster> _aItems;

  public PPPanelGaugeMonsters(int type) {
    super(type, E.BG_SHAPES);
    _aItems = new ArrayList<PPGaugeMonster>();

    addOneGauge();
    addOneGauge();
  }

  private void addOneGauge() {
    PPGaugeMonster item = new PPGaugeMonster(44, 2, PP.COLOR_WHITE);
    item.setXY(100, 100);
    item.isFree = true;
    item.setVisible(false);

    _aItems.add(item);
  }

  public void render() {
    PPGaugeMonster item;
    for (int i = 0; i < _aItems.size(); i++) {
      item = _aItems.get(i);
      if (item.getVisible()) {
        item.render(x, y);
      }
    }
  }

  public PPGaugeMonster getOneFreeGauge() {
    PPGaugeMonster item;
    for (int i = 0; i < _aItems.size(); i++) {
      item = _aItems.get(i);
      if (item.isFree) {
        item.isFree = false;
        item.setVisible(true);
        return item;
      }
    }
    // When every gauge is taken, the first one is returned again without changing its state, so
    // two callers can end up sharing it.
    item = _aItems.get(0);
    return item;
  }
}
