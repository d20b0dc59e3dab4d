/*
 * Desktop tests of the in-game controls and of what persists between runs, each a GameRun script
 * played with preferences in a temporary folder. Tests that need two runs play both scripts on the
 * same folder, so the second run sees what the first saved.
 */
package com.melderio.boomerangchang.desktop;

import static com.melderio.boomerangchang.desktop.GameRun.field;
import static com.melderio.boomerangchang.desktop.GameOverTest.killedByMonster;
import static com.melderio.boomerangchang.desktop.PlayTest.started;
import static com.melderio.boomerangchang.desktop.StartTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.core.E;
import app.core.Game;

import com.badlogic.gdx.Gdx;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import pp.core.PPE;
import pp.core.PPPanel;
import pp.entity.parent.PPEntityMonster;
import pp.manager.PPSound;

/** D8, D9, D12 and D13: the sound and pause buttons, window sizes and saves between runs. */
public class ControlsTest
{
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  /**
   * Reads the board-front panel's private sound button, then that button's private activated flag,
   * both by reflection.
   */
  static boolean soundButtonOn()
  {
    return field(field(Game.getPanel(E.PANEL_BOARD_FRONT), "_btnSound"), "_isActivated");
  }

  @Test
  public void soundButtonTogglesSoundAndItsLookAndTheChoiceHoldsAtTheNextStart()
  {
    // Each tap at world point (22, 17) flips the sound; the third tap leaves it off when this run
    // exits.
    started(new GameRun(true)).tap(22, 17).then(() -> {
      assertFalse(Game.SOUND.getIsSoundOn());
      assertFalse(soundButtonOn());
      assertFalse(Game.PREFERENCES.getIsSound());
      assertFalse(PPSound.MUSIC_GAME.isPlaying());
    }).tap(22, 17).then(() -> {
      assertTrue(Game.SOUND.getIsSoundOn());
      assertTrue(soundButtonOn());
      assertTrue(Game.PREFERENCES.getIsSound());
      assertTrue(PPSound.MUSIC_GAME.isPlaying());
    }).tap(22, 17).play(tmp.getRoot());

    // Same folder, new run: two frames after start the sound is still off, read back from the
    // preferences.
    new GameRun(true).frames(2).then(() -> {
      assertFalse(Game.SOUND.getIsSoundOn());
      assertFalse(soundButtonOn());
    }).play(tmp.getRoot());
  }

  @Test
  public void pauseButtonFreezesTheGameUntilANewTap()
  {
    PPEntityMonster[] monster = new PPEntityMonster[1];
    float[] x = new float[1];
    started(new GameRun(true))
      .then(() -> monster[0] = Game.LOGIC.currentLevel.theFactory.addOneMonster(E.MONSTER_FLYER, 0, 560, 300, 0, 0))
      .tap(55, 17).then(() -> {
        assertTrue(Game.DIRECTOR.isPaused);
        PPPanel pause = Game.getPanel(PPE.PANEL_PAUSE);
        assertTrue(pause.getVisible());
        assertEquals("GAME PAUSED", text(pause, "_tPause"));
        // The monster's x is noted while paused; ten frames later it must be exactly the same.
        x[0] = monster[0].b.x;
      }).frames(10).then(() -> assertEquals(x[0], monster[0].b.x, 0f))
      .tap(300, 200).then(() -> {
        // A tap anywhere, here (300, 200), unpauses and hides the panel; three frames later the
        // flyer has moved left.
        assertFalse(Game.DIRECTOR.isPaused);
        assertFalse(Game.getPanel(PPE.PANEL_PAUSE).getVisible());
      }).frames(3).then(() -> assertTrue(monster[0].b.x < x[0]))
      .play(tmp.getRoot());
  }

  static void assertViewport(float theX, float theY, float theWidth, float theHeight)
  {
    assertEquals(theX, Game.VIEWPORT.x, 0.01f);
    assertEquals(theY, Game.VIEWPORT.y, 0.01f);
    assertEquals(theWidth, Game.VIEWPORT.width, 0.01f);
    assertEquals(theHeight, Game.VIEWPORT.height, 0.01f);
  }

  @Test
  public void anyWindowSizeLetterboxesTheWorldAndMapsTouches()
  {
    // At 1000 by 400 the height limits the scale to 400 / 350 = 1.143, so the world is 672 wide
    // and centred at (1000 - 672) / 2 = 164; waitFor holds the script until the resize has reached
    // the window.
    new GameRun(true)
      .then(() -> Gdx.graphics.setWindowedMode(1000, 400)).waitFor(() -> Gdx.graphics.getWidth() == 1000)
      .then(() -> assertViewport(164, 0, 672, 400))
      // 8 world units right of the left edge, 35 below the top: 8 * 400 / 350 = 9.14 and 40 pixels
      .pressScreen(173, 40).frames(1).then(() -> {
        // (173 - 164) / 1.143 gives about 7.9, and 40 pixels down is 35 units below the top, so
        // world y is 350 - 35 = 315; the delta absorbs the rounding.
        assertEquals(8f, Game.INPUT.getMouseX(), 1.2f);
        assertEquals(315f, Game.INPUT.getMouseY(), 1.2f);
      }).release()
      .then(() -> Gdx.graphics.setWindowedMode(588, 700)).waitFor(() -> Gdx.graphics.getHeight() == 700)
      .then(() -> assertViewport(0, 175, 588, 350))
      .pressScreen(500, 185).frames(1).then(() -> {
        // At 588 by 700 the width limits the scale to 1, and the 350-high world sits 175 pixels
        // down, so pixel y 185 is 10 below its top, world y 340.
        assertEquals(500f, Game.INPUT.getMouseX(), 1f);
        assertEquals(340f, Game.INPUT.getMouseY(), 1f);
      }).play(tmp.getRoot());
  }

  @Test
  public void bestScoreAndReplayCountHoldBetweenRuns()
  {
    // Scores 3, dies, taps replay at (476, 105) and waits until the replay has started, so both
    // saves happen before this run exits.
    GameRun first = started(new GameRun(true)).then(() -> Game.LOGIC.currentLevel.addScore(3));
    killedByMonster(first).tap(476, 105).waitFor(() -> !Game.LOGIC.isGameOver).play(tmp.getRoot());

    new GameRun(true).frames(2).then(() -> {
      // The second run starts fresh on the same folder and reads back the best score, its status
      // text and the one replay.
      int best = Game.SAVE.getInt(E.SAVE_BEST_SCORE);
      assertTrue(best >= 3);
      assertEquals("BEST SCORE : " + best, text(Game.panelHeroStatus(), "_tBestScore"));
      assertEquals(1, Game.SAVE.getInt(E.SAVE_NB_REPLAY));
    }).play(tmp.getRoot());
  }
}
