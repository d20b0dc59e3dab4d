/*
 * Stand-in for the mobile ads service's interstitial: the ads service is not rebuilt here. A load
 * marks it loaded and tells the listener; showing it writes to the log, uses it up and closes it.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd
{
  private String _theAdUnitId;
  private AdListener _theListener;
  private boolean _isLoaded;

  public InterstitialAd(Context theContext)
  {
  }

  public void setAdUnitId(String theAdUnitId)
  {
    _theAdUnitId = theAdUnitId;
  }

  public void setAdListener(AdListener theListener)
  {
    _theListener = theListener;
  }

  public void loadAd(AdRequest theRequest)
  {
    _isLoaded = true;
    if (_theListener != null) _theListener.onAdLoaded();
  }

  public boolean isLoaded()
  {
    return _isLoaded;
  }

  public void show()
  {
    if (!_isLoaded) return;
    _isLoaded = false;
    Log.i("InterstitialAd", "shown " + _theAdUnitId);
    // Closes at once; the library's ad stays until the user dismisses it.
    if (_theListener != null) _theListener.onAdClosed();
  }
}
