/*
 * Desktop tests of the hero's death and of everything shown after it, on recording runs so that
 * the platform calls the game makes can be checked. killedByMonster is the shared step chain that
 * reaches the game-over screen. The tests then tap its buttons, read the saves and compare the
 * recorded calls in order.
 */
package com.melderio.boomerangchang.desktop;

import static com.melderio.boomerangchang.desktop.PlayTest.entities;
import static com.melderio.boomerangchang.desktop.PlayTest.started;
import static com.melderio.boomerangchang.desktop.StartTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.core.E;
import app.core.Game;
import app.entity.dead.DeadHero;
import app.entity.dead.DeadHeroHead;
import app.entity.interactive.InteractiveHeroBody;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import pp.core.PPItem;
import pp.entity.PPEntity;

/** D6, D7, D10 and D11: the hero's death, the game-over buttons, the replay and the rate panel. */
public class GameOverTest
{
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  /** Sends a flyer into the landed hero and waits for the game over and its buttons */
  static GameRun killedByMonster(GameRun theRun)
  {
    // Waits for the hero, calms the level, waits for the landing, then drops a flyer 40 units to
    // the hero's right at the same height. The last wait holds until the replay button has reached
    // x 426, so later taps at its position land on it.
    return theRun.waitFor(() -> Game.LOGIC.theHero != null).then(PlayTest::calm).waitFor(() -> Game.LOGIC.theHero.isOnTheGround)
      .then(() -> Game.LOGIC.currentLevel.theFactory.addOneMonster(E.MONSTER_FLYER, 0, (int) Game.LOGIC.theHero.b.x + 40, (int) Game.LOGIC.theHero.b.y, 0, 0))
      .waitFor(() -> Game.LOGIC.isGameOver)
      .waitFor(() -> GameRun.<PPItem> field(Game.getPanel(E.PANEL_GAME_OVER), "_btnReplay").x == 426);
  }

  @Test
  public void monsterTouchKillsTheHeroAndTheScoreIsSavedAndSent()
  {
    // Ten points before dying reach the 10-score achievement but not the 20 one, and the final
    // score is both saved as the best and submitted.
    GameRun run = started(new GameRun(true)).then(() -> Game.LOGIC.currentLevel.addScore(10));
    killedByMonster(run).then(() -> {
      int score = Game.LOGIC.currentLevel.getScore();
      assertTrue(entities().stream().anyMatch(e -> e instanceof DeadHero));
      assertEquals("SCORE " + score, text(Game.panelMessageCross(), "_tTop"));
      assertEquals("REST IN PEACE", text(Game.panelMessageCross(), "_tBottom"));
      assertEquals(score, Game.SAVE.getInt(E.SAVE_BEST_SCORE));
      assertEquals("BEST SCORE : " + score, text(Game.panelHeroStatus(), "_tBestScore"));
      assertTrue(run.calls.contains("unlockAchievementGPGS[ACHIEVEMENT_ID_SCORE_10]"));
      assertFalse(run.calls.contains("unlockAchievementGPGS[ACHIEVEMENT_ID_SCORE_20]"));
      assertTrue(run.calls.contains("submitScoreBasicGPGS[" + score + "]"));
      assertTrue(Game.getPanel(E.PANEL_GAME_OVER).getVisible());
    }).play(tmp.getRoot());
  }

  /**
   * Returns the first live entity of the class; it throws if there is none.
   */
  static PPEntity first(Class<?> theClass)
  {
    return entities().stream().filter(theClass::isInstance).findFirst().get();
  }

  @Test
  public void returningBoomerangKillsTheHeroAndALowerScoreKeepsTheRecord()
  {
    // A saved best of 50 sits above anything this run scores, so the record must stay.
    GameRun run = started(new GameRun(true)).then(() -> Game.SAVE.setInt(E.SAVE_BEST_SCORE, 50));
    float[] frames = new float[2];
    // With the level calmed and no monster placed, the thrown boomerang ends the hero, leaving
    // theHero null. The frame counters of the body and the head are noted, and after five frames
    // both must have advanced by the same amount.
    run.tap(450, 175).waitFor(() -> Game.LOGIC.theHero == null).then(() -> {
      frames[0] = first(InteractiveHeroBody.class).incrementFrame;
      frames[1] = first(DeadHeroHead.class).incrementFrame;
    }).frames(5).then(() -> assertEquals(first(DeadHeroHead.class).incrementFrame - frames[1], first(InteractiveHeroBody.class).incrementFrame - frames[0], 0.001f))
      .waitFor(() -> Game.LOGIC.isGameOver).then(() -> {
      assertNull(Game.LOGIC.theHero);
      assertTrue(entities().stream().anyMatch(e -> e instanceof DeadHeroHead));
      assertTrue(entities().stream().anyMatch(e -> e instanceof InteractiveHeroBody));
      assertEquals("REST IN PEACE", text(Game.panelMessageCross(), "_tBottom"));
      assertEquals(50, Game.SAVE.getInt(E.SAVE_BEST_SCORE));
      // Unlike the record-setting death above, no score is submitted.
      assertFalse(run.calls.stream().anyMatch(c -> c.startsWith("submitScoreBasicGPGS")));
    }).play(tmp.getRoot());
  }

  @Test
  public void replayButtonBuildsANewLevelWithATombstone()
  {
    GameRun run = killedByMonster(started(new GameRun(true)));
    int[] items = new int[1];
    // Counts the type-0 parallax items before replaying; the new level must have exactly one more,
    // the tombstone.
    run.then(() -> items[0] = Game.PARALLAX.getItemsByType(0).size())
      .tap(476, 105).waitFor(() -> !Game.LOGIC.isGameOver && Game.LOGIC.theHero != null)
      .then(() -> {
        assertEquals(1, Game.SAVE.getInt(E.SAVE_NB_REPLAY));
        assertEquals(items[0] + 1, Game.PARALLAX.getItemsByType(0).size());
        assertTrue(run.calls.contains("doTrackEvent[SESSION, REPLAY, , 1]"));
        assertFalse(run.calls.contains("doShowInterstitial[0]"));
        assertFalse(GameRun.<PPItem> field(Game.getPanel(E.PANEL_GAME_OVER), "_btnReplay").visible);
      }).play(tmp.getRoot());
  }

  @Test
  public void interstitialShowsEveryFourthReplayOnceFifteenAreSaved()
  {
    GameRun run = started(new GameRun(true));
    run.then(() -> {
      // Four replays from a count of zero reach 4, a multiple of four but under fifteen, so no
      // interstitial is asked for.
      for (int i = 0; i < 4; i++) Game.LOGIC.doReplay();
      assertFalse(run.calls.contains("doShowInterstitial[0]"));
      Game.SAVE.setInt(E.SAVE_NB_REPLAY, 20);
      // From 20 the count goes to 21, 22 and 23, none a multiple of four; the fourth replay
      // reaches 24 and asks for exactly one.
      for (int i = 0; i < 3; i++) Game.LOGIC.doReplay();
      assertFalse(run.calls.contains("doShowInterstitial[0]"));
      Game.LOGIC.doReplay();
      assertEquals(1, Collections.frequency(run.calls, "doShowInterstitial[0]"));
    }).play(tmp.getRoot());
  }

  @Test
  public void gameOverButtonsCallThePlatformAndSignInReopensTheLastScreen()
  {
    GameRun run = killedByMonster(started(new GameRun(true)));
    // Tapping leaderboard and then the two social buttons records, for each, a tracked click
    // followed by its platform call.
    run.then(() -> run.calls.clear())
      .tap(489, 25).tap(40, 126).tap(40, 84)
      .then(() -> {
        assertEquals(Arrays.asList("doTrackEvent[CLICK, LEADERBOARD, , 1]", "getLeaderboardGPGS[]", "doTrackEvent[CLICK, FACEBOOK, , 1]", "doVisitFacebook[]",
            "doTrackEvent[CLICK, TWITTER, , 1]", "doVisitTwitter[]"), run.calls);
        run.calls.clear();
        // Sending the connected event by hand reopens the last screen asked for and submits the
        // session's best score.
        run.bridgedGame.onBridgeEvent(E.BRIDGE_GOOGLE_PLAY_CONNECTED);
        assertEquals("getLeaderboardGPGS[]", run.calls.get(0));
        assertTrue(run.calls.contains("submitScoreBasicGPGS[" + Game.LOGIC.bestScoreThisSession + "]"));
        run.calls.clear();
      })
      .tap(489, 58)
      .then(() -> {
        assertEquals(Arrays.asList("doTrackEvent[CLICK, ACHIEVEMENTS, , 1]", "getAchievementsGPGS[]"), run.calls);
        run.bridgedGame.onBridgeEvent(E.BRIDGE_GOOGLE_PLAY_CONNECTED);
        // The calls were not cleared after the tap, so index 2 is the first call made by the
        // connected event, and it reopens achievements.
        assertEquals("getAchievementsGPGS[]", run.calls.get(2));
      }).play(tmp.getRoot());
  }

  @Test
  public void ratePanelComesAtReplayMilestonesUntilThePlayerRates()
  {
    // A saved replay count of 100 is a milestone, so this death shows the rate panel; the wait
    // also lets the panel slide fully to x 0. All three deaths below extend this same script,
    // which runs in the single play at the end.
    GameRun run = started(new GameRun(true)).then(() -> Game.SAVE.setInt(E.SAVE_NB_REPLAY, 100));
    killedByMonster(run).waitFor(() -> Game.panelRateMe().getVisible() && Game.panelRateMe().x == 0)
      // NO only hides the panel
      .tap(351, 198).then(() -> {
        assertFalse(Game.panelRateMe().getVisible());
        assertEquals(0, Game.SAVE.getInt(E.SAVE_HAS_ALREADY_RATE));
        // The replay tap below adds one, so the next death checks 102, which is no milestone.
        Game.SAVE.setInt(E.SAVE_NB_REPLAY, 101);
      });
    // Off a milestone nothing shows
    killedByMonster(run.tap(476, 105)).frames(15).then(() -> {
      assertFalse(Game.panelRateMe().getVisible());
      // 499 plus the next replay gives 500, the next milestone.
      Game.SAVE.setInt(E.SAVE_NB_REPLAY, 499);
    });
    // At 500 it shows again, and RATE saves the choice and opens the store
    killedByMonster(run.tap(476, 105)).waitFor(() -> Game.panelRateMe().getVisible() && Game.panelRateMe().x == 0)
      .then(() -> run.calls.clear()).tap(237, 198).then(() -> {
        // RATE hides the panel, saves that the player rated, and records the store call before its
        // tracked click.
        assertFalse(Game.panelRateMe().getVisible());
        assertEquals(1, Game.SAVE.getInt(E.SAVE_HAS_ALREADY_RATE));
        assertEquals(Arrays.asList("doRateTheGame[]", "doTrackEvent[CLICK, RATE_ME, , 1]"), run.calls);
        // 999 plus the replay gives 1000, and the test expects nothing to show now that the rated
        // flag is saved.
        Game.SAVE.setInt(E.SAVE_NB_REPLAY, 999);
      });
    // Once rated, a milestone shows nothing
    killedByMonster(run.tap(476, 105)).frames(15).then(() -> assertFalse(Game.panelRateMe().getVisible()))
      .play(tmp.getRoot());
  }
}
