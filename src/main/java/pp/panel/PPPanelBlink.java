/*
 * Flashes full-screen white and black color layers by stepping through a small visibility
 * sequence, one step every two update calls. doBlink and doBlinkShort arm the long or the short
 * sequence by setting its flag and resetting its step and frame counters. Update then advances
 * each armed sequence until its last step hides the layers and clears the flag. Both sequences
 * keep their own counters but toggle the same white layer, so running them together interleaves
 * its visibility changes.
 */
package pp.panel;

import app.core.E;
import app.core.PP;

import pp.core.PPPanel;
import pp.core.drawable.PPLayerColor;

public class PPPanelBlink extends PPPanel {
  private PPLayerColor _theWhite;
  private PPLayerColor _theBlack;

  private float _incrementBlink;
  private float _incrementBlinkShort;

  private int _stepIndex;
  private int _stepIndexShort;

  private boolean _mustBlink;
  private boolean _mustBlinkShort;

  @Override
  public void destroy() {
    super.destroy();
  }

  public PPPanelBlink(int type) {
    super(type, E.BG_SHAPES);

    _theWhite = addOneLayerColorSized(0, 0, PP.APP_W, PP.APP_H, PP.COLOR_WHITE);
    _theBlack = addOneLayerColorSized(0, 0, PP.APP_W, PP.APP_H, PP.COLOR_BLACK);
    _theWhite.setVisible(false);
    _theBlack.setVisible(false);

    _incrementBlink = 0;
    _incrementBlinkShort = 0;
  }

  public void onLevelStart() {
  }

  public void onFightStart() {
  }

  public void onLevelOver() {
  }

  public void update(float dt) {
    super.update(dt);

    if (_mustBlink) {
      updateBlink();
    }
    if (_mustBlinkShort) {
      updateBlinkShort();
    }
  }

  private void updateBlink() {
    _incrementBlink += 1.f;
    // The counter grows by one per call and ignores dt. From zero it passes 1 on the second call,
    // so a step fires every two updates and the four-step sequence ends after eight calls.
    if (_incrementBlink > 1) {
      _incrementBlink = 0;
      switch (_stepIndex) {
        case 0:
          _theBlack.setVisible(true);
          break;
        case 1:
          _theBlack.setVisible(false);
          _theWhite.setVisible(true);
          break;
        case 2:
          _theBlack.setVisible(true);
          break;
        case 3:
          _theBlack.setVisible(false);
          _theWhite.setVisible(false);
          _mustBlink = false;
          break;
        default:
          break;
      }
      _stepIndex++;
    }
  }

  private void updateBlinkShort() {
    _incrementBlinkShort += 1.f;
    // With two calls per step, white shows on the second update after doBlinkShort and hides on
    // the fourth.
    if (_incrementBlinkShort > 1) {
      _incrementBlinkShort = 0;
      switch (_stepIndexShort) {
        case 0:
          _theWhite.setVisible(true);
          break;
        case 1:
          _theWhite.setVisible(false);
          _mustBlinkShort = false;
          break;
        default:
          break;
      }
      _stepIndexShort++;
    }
  }

  /**
   * Restarts the sequence from step 0 even if one is already running.
   */
  public void doBlink(int nbLoops) {
    _mustBlink = true;
    _stepIndex = 0;
    _incrementBlink = 0;
  }

  public void doBlinkShort() {
    _mustBlinkShort = true;
    _stepIndexShort = 0;
    _incrementBlinkShort = 0;
  }

}
