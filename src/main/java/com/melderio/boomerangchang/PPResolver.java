/*
 * Declares the platform services that game code reaches through Game.RESOLVER: ads, store and
 * social links, analytics, and Play Games sign-in, scores and achievements. MyGdxGame installs a
 * ResolverDesktop when it is given null and otherwise uses the resolver passed in. It then calls
 * setTheGameForBridge from create() once the Game exists, so callbacks that use the game must not
 * come earlier. Only the two queries return a value, so callers cannot tell whether any other call
 * worked.
 */
package com.melderio.boomerangchang;

import app.core.Game;

public interface PPResolver
{
  /**************************************************************************
   **************************************************************************
   * 
   * 					Bridge between Game and this class
   * 
   **************************************************************************
   **************************************************************************/
	public void setTheGameForBridge(Game theGame);
	
  /**************************************************************************
   **************************************************************************
   * 
   * 						ADS
   * 
   **************************************************************************
   **************************************************************************/
  public void doShowBanner(long theDelay);
  /**
   * Only starts loading: Android posts the request to the UI thread and returns at once, and
   * getIsInterstitialLoaded reports when the ad arrives.
   */
  public void doLoadInterstitial();
  /**
   * On Android, theDelay is in milliseconds, and the show is skipped if the ad has not loaded when
   * the delay ends.
   */
  public void doShowInterstitial(long theDelay);
  /**
   * Android can answer late: off the UI thread it returns the flag the ad listener last set,
   * because the refresh it queues has not run yet.
   */
  public boolean getIsInterstitialLoaded();
  
  /**************************************************************************
   **************************************************************************
   * 
   * 						Stores
   * 
   **************************************************************************
   **************************************************************************/
  public void doRateTheGame();
  public void doRemoveAds();
  
  /**************************************************************************
   **************************************************************************
   * 
   * 						Social Medias
   * 
   **************************************************************************
   **************************************************************************/
  public void doVisitTwitter();
  public void doVisitFacebook();
  /**
   * The Android rate, Twitter and Facebook methods all go through this, which opens theUrl with an
   * ACTION_VIEW intent.
   */
  public void doVisitUrl(String theUrl);
  
  /**************************************************************************
   **************************************************************************
   * 
   * 						Analytics
   * 
   **************************************************************************
   **************************************************************************/
  public void doTrackPage(String thePage);
  /**
   * Example: the first tap in SceneGame sends category SESSION, action PLAY, an empty label and
   * value 1.
   */
  public void doTrackEvent(String theCategory, String theAction, String theLabel, int thevalue);
  
  /**************************************************************************
   **************************************************************************
   * 
   * 						Leaderboard
   * 
   **************************************************************************
   **************************************************************************/
  /** Login **/
  public boolean getSignedInGPGS();
  /** Login **/
  public void loginGPGS();
  /** Basic **/
  public void submitScoreBasicGPGS(int deathScore);
  /** LEADERBOARD **/
  public void submitScoreGPGS(String leaderboardID, int score);
  /** ACHIEVEMENT **/
  public void unlockAchievementGPGS(String achievementId);
  /** LEADERBOARD **/
  public void getLeaderboardGPGS();
  /** ACHIEVEMENT **/
  public void getAchievementsGPGS();
}
