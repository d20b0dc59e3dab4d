/*
 * Shows a character's speech as up to two progressively revealed lines placed beside that speaker.
 * When a text finishes, the stored speaker, if any, is told through onSpeechDone. setTheSpeaker
 * moves both lines next to the character; until it is called, they stay at their starting spots.
 */
package pp.panel;

import app.core.E;
import app.core.PP;

import pp.core.PPPanel;
import pp.core.drawable.PPTextProgressive;
import pp.entity.PPEntityCharacter;

public class PPPanelScenario extends PPPanel {
  private PPTextProgressive _t1;
  private PPTextProgressive _t2;

  public PPEntityCharacter theSpeaker;

  public void destroy() {
    super.destroy();
  }

  public PPPanelScenario(int type) {
    super(type, E.BG_MID);

    _t1 = addOneTextProgressive(50, 200, PP.COLOR_BLACK, 2, E.FONT_B04);
    _t2 = addOneTextProgressive(50, 180, PP.COLOR_BLACK, 2, E.FONT_B04);
  }

  public void onLevelStart() {
  }

  public void onFightStart() {
  }

  public void onLevelOver() {
  }

  public void callbackOnTextDone(PPTextProgressive item) {
    if (theSpeaker != null) {
      theSpeaker.onSpeechDone();
    }
  }

  public void doSpeak(String message, int lineIndex) {
    switch (lineIndex) {
      case 1:
        _t1.setVisible(true);
        _t1.doShowProgressiveText(message, 3);
        _t2.setVisible(false);
        break;
      case 2:
        _t2.setVisible(true);
        _t2.doShowProgressiveText(message, 3);
        break;
    }
  }

  public void setTheSpeaker(PPEntityCharacter p) {
    theSpeaker = p;
    _t1.setXY(p.px + 35, p.py + 15);
    _t2.setXY(p.px + 35, p.py - 5);
  }
}
