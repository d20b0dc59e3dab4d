/*
 * Stand-in for the analytics service's tracker: the analytics service is not rebuilt here. Each
 * hit is written to the log with the tracker's id and current screen name.
 */
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.Map;
import java.util.TreeMap;

public class Tracker
{
  private final String _theTrackingId;
  private String _theScreenName;

  Tracker(String theTrackingId)
  {
    _theTrackingId = theTrackingId;
  }

  public void setScreenName(String theScreenName)
  {
    _theScreenName = theScreenName;
  }

  public void send(Map<String, String> theHit)
  {
    Map<String, String> hit = new TreeMap<String, String>(theHit);
    if (_theScreenName != null) hit.put("screen", _theScreenName);
    // Only logged; the library's tracker sends the hit to the service.
    Log.i("Analytics", _theTrackingId + " " + hit);
  }
}
