package com.melderio.boomerangchang;

import app.core.Game;
import app.core.PP;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

public class MyGdxGame extends ApplicationAdapter
{
  SpriteBatch batch;
  Texture img;
  /** The DATA **/
  private Game theGame;
  
  /**
   * A null resolver means the desktop build, where ResolverDesktop answers every platform call
   * with no effect.
   */
  public MyGdxGame(PPResolver theResolver)
  {
    // If this is the desktop then build a basic resolver
    Game.RESOLVER = (theResolver == null) ? new ResolverDesktop() : theResolver;
  }

  /**
   * The game is built here rather than in the constructor, then handed to the resolver so platform
   * callbacks can reach it.
   */
  @Override
  public void create()
  {
    // Build the game
    this.theGame = new Game();
    // Set the game for the bridge
    Game.RESOLVER.setTheGameForBridge(this.theGame);
  }

  @Override
  public void render()
  {
    // Clear screen
    Gdx.gl.glClearColor(1, 0, 0, 1);
    Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
    
    // Update the game
    this.theGame.update();
    // Render the game
    this.theGame.render();
  }
  
  /**
   * Letterboxes a 588x350 world, and 588/350 gives the 1.68 target. For example, 1920x1080 has a
   * ratio of about 1.78, above the target, so ratio = 1080/350 ≈ 3.086, the drawn width is 1814.4
   * and offset.x ≈ 52.8.
   */
  public void resize(int width, int height)
  {
    float currentAspectRatio = (float) width / height;
    // Target world of 588x350
    float targetRatio = PP.RATIO;
    Vector2 offset = new Vector2(0, 0);
    // The pixel ratio
    float ratio = 1.0f;
    // A wider screen fits the height and centres horizontally, a narrower one fits the width and
    // centres vertically, and an exact match fills the screen with no offset.
    if (currentAspectRatio > targetRatio)
    {
      ratio = (float) height / PP.APP_H;
      offset.x = (width - ratio * PP.APP_W) / 2.0f;
    }
    else if (currentAspectRatio < targetRatio)
    {
      ratio = (float) width / PP.APP_W;
      offset.y = (height - ratio * PP.APP_H) / 2.0f;
    }
    else
    {
      ratio = (float) width / PP.APP_W;
    }
    // Set the real viewport
    Game.VIEWPORT = new Rectangle(offset.x, offset.y, ratio * PP.APP_W, ratio * PP.APP_H);
    // Set the pixel ratio depending on the new viewport
    Game.DIRECTOR.onResizeApp(offset.x, offset.y, ratio);
  }
}
