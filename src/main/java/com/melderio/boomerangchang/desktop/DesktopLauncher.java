/*
 * Desktop entry point: it opens one LWJGL3 window and runs the game in it without a resolver of
 * its own.
 */
package com.melderio.boomerangchang.desktop;

import app.core.PP;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.melderio.boomerangchang.MyGdxGame;

/**
 * Desktop start: a window twice the world size, running the game with the desktop resolver.
 */
public class DesktopLauncher
{
  public static void main(String[] theArgs)
  {
    Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
    config.setTitle(PP.APP_NAME);
    // Doubling each side gives two window pixels per world unit in both directions.
    config.setWindowedMode(PP.APP_W * 2, PP.APP_H * 2);
    config.setForegroundFPS(PP.FPS);
    // A null resolver makes MyGdxGame use ResolverDesktop
    new Lwjgl3Application(new MyGdxGame(null), config);
  }
}
