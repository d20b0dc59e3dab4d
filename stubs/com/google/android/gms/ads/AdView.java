/*
 * Stand-in for the mobile ads service's banner view: the ads service is not rebuilt here. It is a
 * plain view that shows the word AD once an ad request has been loaded into it.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.TextView;

public class AdView extends TextView
{
  private String _theAdUnitId;

  public AdView(Context theContext)
  {
    super(theContext);
  }

  public void setAdUnitId(String theAdUnitId)
  {
    _theAdUnitId = theAdUnitId;
  }

  public void loadAd(AdRequest theRequest)
  {
    // Only sets text, where the library's banner requests an ad over the network.
    setText("AD");
    setContentDescription(_theAdUnitId);
  }
}
