/*
 * Stand-in for the mobile ads service's AdListener: the ads service is not rebuilt here. The
 * stand-in ads call it when an ad is loaded and when a shown ad is closed.
 */
package com.google.android.gms.ads;

public abstract class AdListener
{
  public void onAdLoaded()
  {
  }

  public void onAdClosed()
  {
  }
}
