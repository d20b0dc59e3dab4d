/*
 * Stand-in for the analytics service's hit builders: the analytics service is not rebuilt here.
 * A built hit is a plain map of its fields, which the stand-in Tracker writes to the log.
 */
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

public class HitBuilders
{
  public static class EventBuilder
  {
    private final Map<String, String> _theHit = new HashMap<String, String>();

    public EventBuilder()
    {
      // Keys are plain words here; the library's hits use parameter keys such as &t and &ec.
      _theHit.put("type", "event");
    }

    public EventBuilder setCategory(String theCategory)
    {
      _theHit.put("category", theCategory);
      return this;
    }

    public EventBuilder setAction(String theAction)
    {
      _theHit.put("action", theAction);
      return this;
    }

    public EventBuilder setLabel(String theLabel)
    {
      _theHit.put("label", theLabel);
      return this;
    }

    public EventBuilder setValue(long theValue)
    {
      _theHit.put("value", Long.toString(theValue));
      return this;
    }

    public Map<String, String> build()
    {
      return new HashMap<String, String>(_theHit);
    }
  }

  public static class AppViewBuilder
  {
    public Map<String, String> build()
    {
      Map<String, String> hit = new HashMap<String, String>();
      hit.put("type", "screenview");
      return hit;
    }
  }
}
