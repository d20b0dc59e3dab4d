/*
 * Robolectric shadow for AndroidGraphics whose checkGL20 always returns true, so the launcher's
 * game view can be built under test.
 */
package com.melderio.boomerangchang.android;

import com.badlogic.gdx.backends.android.AndroidGraphics;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Robolectric has no EGL, so the OpenGL ES 2.0 check answers yes.
 */
@Implements(AndroidGraphics.class)
public class ShadowAndroidGraphics
{
  @Implementation
  protected boolean checkGL20()
  {
    return true;
  }
}
