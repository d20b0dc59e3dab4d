/*
 * Drives the game through chained GameRun steps to check the title scene and the first tap that
 * starts level 1. Each test queues frames, touches, waits and checks, and play then runs them with
 * the temporary folder as root. The first test runs the game twice on the same root, so the second
 * run must show the best score stored by the first.
 */
package com.melderio.boomerangchang.desktop;

import static com.melderio.boomerangchang.desktop.GameRun.field;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.core.E;
import app.core.Game;
import app.logic.sub.L0;
import app.scene.SceneGame;

import com.melderio.boomerangchang.ResolverDesktop;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import pp.core.PPItem;
import pp.manager.PPSound;
import pp.parallax.PPParallax;

/** D1 and D2: the title scene, and the first tap that starts level 1. */
public class StartTest
{
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  /**
   * Reads the label item stored in theField of the panel, then that item's _currentString, so the
   * label can be compared as a plain string.
   */
  static String text(Object thePanel, String theField)
  {
    return field(field(thePanel, theField), "_currentString");
  }

  @Test
  public void titleSceneShowsSavedBestScoreCloudsAndBlinkingText()
  {
    // This first run only stores a best score of 7 on the shared root, for the second run to show
    // on the title.
    new GameRun().then(() -> Game.SAVE.setInt(E.SAVE_BEST_SCORE, 7)).play(tmp.getRoot());

    // Arrays let the lambdas keep values from one step to the next, since captured locals must be
    // effectively final.
    float[] cloudX = new float[1];
    boolean[] seen = new boolean[2];
    new GameRun().then(() -> {
      assertTrue(Game.RESOLVER instanceof ResolverDesktop);
      assertTrue(Game.DIRECTOR.getCurrentScene() instanceof SceneGame);
      assertTrue(Game.getPanel(E.PANEL_TAP_TO_START).getVisible());
      assertEquals("BEST SCORE : 7", text(Game.panelHeroStatus(), "_tBestScore"));
      cloudX[0] = Game.PARALLAX.getItemsByType(PPParallax.NUAGE).get(0).x;
    }).waitFor(() -> {
      PPItem tapToStart = field(Game.getPanel(E.PANEL_TAP_TO_START), "_tTapToStart");
      // seen[0] marks a frame with the text hidden and seen[1] a frame with it shown, so the wait
      // ends only once both states have occurred, that is, once the text has blinked.
      seen[tapToStart.visible ? 1 : 0] = true;
      return seen[0] && seen[1];
    }).then(() -> {
      // The first cloud has moved right since the first step, yet no level exists while nobody has
      // tapped.
      assertTrue(Game.PARALLAX.getItemsByType(PPParallax.NUAGE).get(0).x > cloudX[0]);
      assertNull(Game.LOGIC.currentLevel);
    }).play(tmp.getRoot());
  }

  @Test
  public void firstTapBuildsLevelOneAndStartsPlay()
  {
    GameRun run = new GameRun(true);
    // After three frames, a tap at (294, 175) must build a level, and the wait ends once one
    // exists.
    run.frames(3).tap(294, 175).waitFor(() -> Game.LOGIC.currentLevel != null).then(() -> {
      assertTrue(Game.LOGIC.currentLevel instanceof L0);
      assertFalse(Game.getPanel(E.PANEL_TAP_TO_START).getVisible());
      assertNotNull(Game.getPanel(E.PANEL_TUTO));
      assertNotNull(Game.LOGIC.theHero);
      assertEquals(1, Game.LOGIC.getEntitiesBySubtype(E.ANIMAL_KIP).size());
      assertEquals(2, Game.LOGIC.getEntitiesBySubtype(E.ANIMAL_BIRD).size());
      assertTrue(Game.SOUND.getIsMusicPlaying(PPSound.MUSIC_GAME));
      // The recorded calls must include a PLAY tracking call with an empty third argument and a
      // value of 1.
      assertTrue(run.calls.contains("doTrackEvent[SESSION, PLAY, , 1]"));
    }).waitFor(() -> Game.LOGIC.theHero.isOnTheGround)
      .waitFor(() -> "SHOOT AND SURVIVE".equals(text(Game.panelMessageCross(), "_tTop")))
      .then(() -> assertEquals("GOOD LUCK", text(Game.panelMessageCross(), "_tBottom")))
      .play(tmp.getRoot());
  }

  @Test
  public void heldTapOnTheSoundButtonOnlyMutesAndATapElsewhereStarts()
  {
    // Holding the press at (22, 17) for eight frames turns sound off but must neither build a
    // level nor hide the start prompt. Only the later tap at (294, 175) builds level 1.
    new GameRun(true).frames(3).press(22, 17).frames(8).release().frames(3).then(() -> {
      assertFalse(Game.SOUND.getIsSoundOn());
      assertNull(Game.LOGIC.currentLevel);
      assertTrue(Game.getPanel(E.PANEL_TAP_TO_START).getVisible());
    }).tap(294, 175).then(() -> assertTrue(Game.LOGIC.currentLevel instanceof L0)).play(tmp.getRoot());
  }
}
