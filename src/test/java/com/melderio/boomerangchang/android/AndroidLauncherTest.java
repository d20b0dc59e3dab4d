/*
 * Robolectric test that takes AndroidLauncher through its full lifecycle and then checks the views
 * and the resolver it leaves behind.
 */
package com.melderio.boomerangchang.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import app.core.Game;

import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.melderio.boomerangchang.MyGdxGame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A1: the activity the host starts builds the resolver and shows the game view with the banner. */
@RunWith(RobolectricTestRunner.class)
public class AndroidLauncherTest
{
  @Test
  public void launchBuildsResolverBannerAndGameView()
  {
    AndroidLauncher activity = Robolectric.buildActivity(AndroidLauncher.class).setup().get();
    // The resolver is reached through the static Game.RESOLVER, not through the activity, so this
    // cast relies on the launch having just stored the Android resolver there.
    ResolverAndroid resolver = (ResolverAndroid) Game.RESOLVER;
    ViewGroup layout = (ViewGroup) activity.findViewById(android.R.id.content);
    // The content frame holds the launcher's RelativeLayout as its first child, and that layout's
    // two children are the game view and then the banner.
    ViewGroup root = (ViewGroup) layout.getChildAt(0);
    assertEquals(2, root.getChildCount());
    assertSame(resolver.theAdView, root.getChildAt(1));
    assertSame(((AndroidGraphics) activity.getGraphics()).getView(), root.getChildAt(0));
    assertTrue(activity.getApplicationListener() instanceof MyGdxGame);
    assertNotNull(resolver.theGameHelper);
  }
}
