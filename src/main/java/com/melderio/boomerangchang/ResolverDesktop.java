/*
 * Gives the desktop build a PPResolver whose methods do nothing except return false from the two
 * queries, so game code can call ads, links, analytics and Play Games without checking the
 * platform. MyGdxGame creates it when no resolver is passed in. setTheGameForBridge keeps no
 * reference, so no bridge event ever reaches the game from here.
 */
package com.melderio.boomerangchang;

import app.core.Game;

public class ResolverDesktop implements PPResolver
{
  
  public void MyResolverDesktop()
  {
     
  }
  
  /**************************************************************************
   **************************************************************************
   * 
   * 						Bridge between the Game and the resolver
   * 
   **************************************************************************
   **************************************************************************/
  
  /**
   * Kind of a setter
   */
  public void setTheGameForBridge(Game theGame)
  {
  }

  /**************************************************************************
   **************************************************************************
   * 
   * 						ADS
   * 
   **************************************************************************
   **************************************************************************/
  
  @Override
  public void doShowBanner(long theDelay)
  {
  }

  /**
   * No load is ever started, which is why getIsInterstitialLoaded below can answer false without
   * keeping any state.
   */
  @Override
  public void doLoadInterstitial()
  {
  }

  /**
   * theDelay is ignored; with no interstitial loaded there is nothing to show.
   */
  @Override
  public void doShowInterstitial(long theDelay)
  {
  }

  @Override
  public boolean getIsInterstitialLoaded()
  {
    // The constant false tells callers that no interstitial is ready on desktop, however many
    // loads were asked for.
    return false;
  }

  /**************************************************************************
   **************************************************************************
   * 
   * 						Social Medias
   * 
   **************************************************************************
   **************************************************************************/

  /**
   * Rate the game
   */
  public void doRateTheGame()
  {
  }

  /**
   * Empty, like the store and social methods around it; no browser opens on desktop.
   */
  public void doRemoveAds()
  {
  }

  /**
   * Twitter
   */
  public void doVisitTwitter()
  {
  }

  /**
   * Facebook
   */
  public void doVisitFacebook()
  {
  }

  /**
   * Any url
   */
  public void doVisitUrl(String theUrl)
  {
  }

  /**************************************************************************
   **************************************************************************
   * 
   * 						Analytics
   * 
   **************************************************************************
   **************************************************************************/
  
  /**
   * Track event on Analytics
   */
  public void doTrackEvent(String theCategory, String theAction, String theLabel, int thevalue)
  {
  }

  /**
   * Track page on Analytics
   */
  public void doTrackPage(String thePage)
  {
  }
  
  /**************************************************************************
   **************************************************************************
   * 
   * 						Leaderboard
   * 
   **************************************************************************
   **************************************************************************/
  /** Login **/
  public boolean getSignedInGPGS()
  {
    // Always false, so the player counts as signed out. loginGPGS, the score and achievement calls
    // and the leaderboard calls below also do nothing, and unlike Android no sign-in starts when
    // the leaderboard is asked for.
    return false;
  }
  /** Login **/
  public void loginGPGS()
  {
  }
  /** Basic **/
  public void submitScoreBasicGPGS(int deathScore)
  {
  }
  /** LEADERBOARD **/
  public void submitScoreGPGS(String leaderboardID, int score)
  {
  }
  /** ACHIEVEMENT **/
  public void unlockAchievementGPGS(String achievementId)
  {
  }
  /** LEADERBOARD **/
  public void getLeaderboardGPGS()
  {
  }
  /** ACHIEVEMENT **/
  public void getAchievementsGPGS()
  {
  }
}
