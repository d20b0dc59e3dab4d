/*
 * Stand-in for the analytics service's entry point: the analytics service is not rebuilt here.
 * Its trackers write their hits to the log instead of sending them.
 */
package com.google.android.gms.analytics;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public class GoogleAnalytics
{
  private GoogleAnalytics()
  {
  }

  public static GoogleAnalytics getInstance(Context theContext)
  {
    // A new instance each call, unlike the library's single shared one.
    return new GoogleAnalytics();
  }

  public void reportActivityStart(Activity theActivity)
  {
    Log.i("Analytics", "activity start " + theActivity.getClass().getSimpleName());
  }

  public Tracker newTracker(String theTrackingId)
  {
    return new Tracker(theTrackingId);
  }
}
