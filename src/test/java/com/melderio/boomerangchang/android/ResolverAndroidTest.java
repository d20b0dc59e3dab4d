/*
 * Robolectric tests that drive ResolverAndroid directly after a real AndroidLauncher launch. They
 * read its effects from the shadow log, the started intents and a mocked Game. Delayed work is
 * posted to the paused main looper, so each test moves virtual time forward with idle() to make
 * that work run.
 */
package com.melderio.boomerangchang.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.times;
import static org.mockito.Mockito.verify;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import app.core.Game;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

/** A2 to A6: the platform calls of the game, through the resolver the activity built. */
@RunWith(RobolectricTestRunner.class)
public class ResolverAndroidTest
{
  private ShadowActivity _theActivity;
  private ResolverAndroid _theResolver;
  /**
   * Mocked so that a test can verify which bridge events the resolver sends back to the game.
   */
  private Game _theGame;

  @Before
  public void launch()
  {
    _theActivity = shadowOf(Robolectric.buildActivity(AndroidLauncher.class).setup().get());
    _theResolver = (ResolverAndroid) Game.RESOLVER;
    _theGame = mock(Game.class);
    _theResolver.setTheGameForBridge(_theGame);
    // Clears what the launch itself logged, so counts by tag see only the test's own calls.
    ShadowLog.clear();
  }

  private static List<String> log(String theTag)
  {
    List<String> messages = new ArrayList<String>();
    for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(theTag))
      messages.add(item.msg);
    return messages;
  }

  /**
   * Advances the main looper's clock by the given time and runs every task due by then, with no
   * real waiting; idle(0) runs only what is already due.
   */
  private static void idle(long theMillis)
  {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(theMillis));
  }

  @Test
  public void bannerLoadsAfterTheDelay()
  {
    _theResolver.doShowBanner(3000L);
    // One millisecond short of the 3000 ms delay the banner is still empty; the next millisecond
    // runs the load.
    idle(2999);
    assertEquals("", _theResolver.theAdView.getText().toString());
    idle(1);
    assertEquals("AD", _theResolver.theAdView.getText().toString());
  }

  @Test
  public void interstitialLoadsAndIsUsedUpWhenShownAndNotShownUnloaded()
  {
    // Showing before any load logs nothing and leaves the flag false.
    _theResolver.doShowInterstitial(0L);
    idle(0);
    assertTrue(log("InterstitialAd").isEmpty());
    assertFalse(_theResolver.getIsInterstitialLoaded());
    _theResolver.doLoadInterstitial();
    assertTrue(_theResolver.getIsInterstitialLoaded());
    _theResolver.doShowInterstitial(0L);
    idle(0);
    // A loaded interstitial logs one line when shown and then counts as unloaded, so each load
    // allows one show.
    assertEquals(1, log("InterstitialAd").size());
    assertFalse(_theResolver.getIsInterstitialLoaded());
  }

  private String opened()
  {
    // Pops the next started intent; a call that started no activity leaves it null and the test
    // throws here.
    Intent intent = _theActivity.getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, intent.getAction());
    return intent.getDataString();
  }

  @Test
  public void linksOpenTheirAddressInAView()
  {
    _theResolver.doRateTheGame();
    assertTrue(opened().startsWith("https://play.google.com/store/apps/details?id="));
    _theResolver.doVisitTwitter();
    assertEquals("http://social.example/twitter", opened());
    _theResolver.doVisitFacebook();
    assertEquals("http://social.example/facebook", opened());
    _theResolver.doVisitUrl("https://example.org/page");
    assertEquals("https://example.org/page", opened());
  }

  @Test
  public void pagesAndEventsAreSentThroughTheTracker()
  {
    _theResolver.doTrackPage("SCENE_GAME");
    _theResolver.doTrackEvent("SESSION", "PLAY", "", 1);
    List<String> hits = log("Analytics");
    assertEquals(2, hits.size());
    // The event hit also carries screen=SCENE_GAME, the page tracked before it, and the keys come
    // out in sorted order.
    assertEquals("TRACKING_ID_PLACEHOLDER {screen=SCENE_GAME, type=screenview}", hits.get(0));
    assertEquals("TRACKING_ID_PLACEHOLDER {action=PLAY, category=SESSION, label=, screen=SCENE_GAME, type=event, value=1}", hits.get(1));
  }

  @Test
  public void signInTellsTheGameThenScoresAchievementsAndScreensGoThrough()
  {
    _theResolver.loginGPGS();
    // Sign-in completes on the looper: right after loginGPGS the resolver is still signed out and
    // event 1 has not been sent.
    assertFalse(_theResolver.getSignedInGPGS());
    verify(_theGame, never()).onBridgeEvent(1);
    idle(0);
    assertTrue(_theResolver.getSignedInGPGS());
    verify(_theGame).onBridgeEvent(1);

    _theResolver.submitScoreBasicGPGS(12);
    _theResolver.unlockAchievementGPGS("ACHIEVEMENT_ID_SCORE_10");
    assertEquals(2, log("Games").size());
    _theResolver.getLeaderboardGPGS();
    ShadowActivity.IntentForResult leaderboard = _theActivity.getNextStartedActivityForResult();
    _theResolver.getAchievementsGPGS();
    ShadowActivity.IntentForResult achievements = _theActivity.getNextStartedActivityForResult();
    // The leaderboard and achievements screens are started for result with request codes 100 and
    // 101.
    assertEquals(100, leaderboard.requestCode);
    assertEquals("LEADERBOARD_ID_PLACEHOLDER", leaderboard.intent.getStringExtra("leaderboardId"));
    assertEquals(101, achievements.requestCode);
  }

  @Test
  public void signedOutDropsScoresAndScreensStartOneSignIn()
  {
    _theResolver.submitScoreBasicGPGS(12);
    _theResolver.unlockAchievementGPGS("ACHIEVEMENT_ID_SCORE_10");
    // While signed out, score and achievement calls reach no log at all.
    assertTrue(log("Games").isEmpty());
    _theResolver.getLeaderboardGPGS();
    assertTrue(_theResolver.theGameHelper.isConnecting());
    _theResolver.getAchievementsGPGS();
    // Asking for achievements while the first sign-in is still connecting starts no screen.
    assertNull(_theActivity.getNextStartedActivityForResult());
    idle(0);
    verify(_theGame, times(1)).onBridgeEvent(1);
    // Once the sign-in completes, the game gets event 1 exactly once, and the resolver itself
    // still opens no screen.
    assertNull(_theActivity.getNextStartedActivityForResult());
  }
}
