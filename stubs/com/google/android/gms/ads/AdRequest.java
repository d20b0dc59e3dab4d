/*
 * Stand-in for the mobile ads service's AdRequest: the ads service is not rebuilt here. A request
 * carries nothing; loading it into an AdView or InterstitialAd marks that ad loaded.
 */
package com.google.android.gms.ads;

public class AdRequest
{
  private AdRequest()
  {
  }

  public static class Builder
  {
    public AdRequest build()
    {
      return new AdRequest();
    }
  }
}
