/*
 * Android start-up: it creates the platform resolver, gives it an ad banner view and a games
 * sign-in helper, and builds the game around that resolver. The game view and the banner share one
 * RelativeLayout, which becomes the content view. The resolver is told that creation is complete
 * only as the last step, once the banner already sits in the shown layout.
 */
package com.melderio.boomerangchang.android;

import android.os.Bundle;
import android.widget.RelativeLayout;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.google.android.gms.ads.AdView;
import com.google.example.games.basegameutils.GameHelper;
import com.melderio.boomerangchang.MyGdxGame;

/**
 * The activity the host starts: builds the resolver with its banner and sign-in helper, then shows
 * the game view with the banner below it.
 */
public class AndroidLauncher extends AndroidApplication
{
  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);

    // Build the resolver and hand it the banner and the sign-in helper
    ResolverAndroid resolver = new ResolverAndroid(this);
    AdView banner = new AdView(this);
    resolver.setTheBannerView(banner);
    resolver.setTheGameHelper(new GameHelper(this, GameHelper.CLIENT_GAMES));

    // The game view fills the screen and the banner sits at the bottom centre
    RelativeLayout layout = new RelativeLayout(this);
    // Added first, the game view is child 0, so the banner added below becomes child 1 and is
    // drawn over it.
    layout.addView(initializeForView(new MyGdxGame(resolver), new AndroidApplicationConfiguration()));
    RelativeLayout.LayoutParams bannerParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
    bannerParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
    bannerParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
    layout.addView(banner, bannerParams);
    setContentView(layout);

    resolver.onCreationComplete();
  }
}
