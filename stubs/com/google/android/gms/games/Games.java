/*
 * Stand-in for the game services' leaderboards and achievements: the sign-in and game services
 * are not rebuilt here. Submits and unlocks are written to the log, and the screens are plain
 * intents for the caller to start.
 */
package com.google.android.gms.games;

import android.content.Intent;
import android.util.Log;

import com.google.android.gms.common.api.GoogleApiClient;

public final class Games
{
  public static final LeaderboardsApi Leaderboards = new LeaderboardsApi();
  public static final AchievementsApi Achievements = new AchievementsApi();

  public static class LeaderboardsApi
  {
    public void submitScore(GoogleApiClient theClient, String theLeaderboardId, long theScore)
    {
      // Only logged, where the library submits the score to the game service.
      Log.i("Games", "submit score " + theScore + " to " + theLeaderboardId);
    }

    public Intent getLeaderboardIntent(GoogleApiClient theClient, String theLeaderboardId)
    {
      return new Intent("com.google.android.gms.games.SHOW_LEADERBOARD").putExtra("leaderboardId", theLeaderboardId);
    }
  }

  public static class AchievementsApi
  {
    public void unlock(GoogleApiClient theClient, String theAchievementId)
    {
      // Only logged, where the library unlocks it on the service.
      Log.i("Games", "unlock " + theAchievementId);
    }

    public Intent getAchievementsIntent(GoogleApiClient theClient)
    {
      return new Intent("com.google.android.gms.games.SHOW_ACHIEVEMENTS");
    }
  }
}
