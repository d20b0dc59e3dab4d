/*
 * Runs the real game in a hidden desktop window and feeds it a script. Each step is a condition
 * checked once per frame on the render thread, before the game's own render, and the script moves
 * on only when the step returns true. Touch steps only set fields that ScriptedInput hands to the
 * game when it polls, so a touch takes effect in that same frame's render. A step that stays false
 * for 15 seconds fails the run, and finishing the script exits the application, which ends play().
 */
package com.melderio.boomerangchang.desktop;

import app.core.Game;
import app.core.PP;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Files.FileType;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.lwjgl3.DefaultLwjgl3Input;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Input;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Window;
import com.melderio.boomerangchang.MyGdxGame;
import com.melderio.boomerangchang.PPResolver;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import pp.manager.PPSound;

/**
 * Test helper: runs MyGdxGame in a hidden LWJGL3 window, as the desktop launcher joins it, and
 * plays a script of steps, one step at the start of each frame on the render thread. Touches go
 * through the backend's input, which the game polls.
 */
public class GameRun extends ApplicationAdapter
{
  /** The platform calls the game made, as "name[arguments]" */
  public final List<String> calls = new ArrayList<String>();
  /** The game the resolver was handed for the bridge */
  public Game bridgedGame;

  private final MyGdxGame _theGame;
  private final List<BooleanSupplier> _aSteps = new ArrayList<BooleanSupplier>();
  private int _stepIndex;
  /**
   * Wall-clock time when the current step began, measured against the 15-second limit.
   */
  private long _stepStart;
  private boolean _isTouched;
  private boolean _isJustTouched;
  private int _touchX;
  private int _touchY;

  /** A run on the desktop resolver */
  public GameRun()
  {
    _theGame = new MyGdxGame(null);
  }

  /** A run on a resolver that records every platform call */
  public GameRun(boolean isRecording)
  {
    // Every resolver call except setTheGameForBridge is recorded as its name plus Arrays.toString
    // of its arguments, for example doTrackEvent[SESSION, REPLAY, , 1], or getLeaderboardGPGS[]
    // when there are none.
    PPResolver resolver = (PPResolver) Proxy.newProxyInstance(PPResolver.class.getClassLoader(), new Class<?>[] { PPResolver.class }, (proxy, method, args) -> {
      if (method.getName().equals("setTheGameForBridge")) bridgedGame = (Game) args[0];
      else calls.add(method.getName() + Arrays.toString(args == null ? new Object[0] : args));
      // Boolean queries answer false, so the game always sees this resolver as signed out with
      // nothing loaded; all other calls get null.
      return method.getReturnType() == boolean.class ? false : null;
    });
    _theGame = new MyGdxGame(resolver);
  }

  public GameRun then(Runnable theAction)
  {
    // The step is done on the frame it runs, so an action takes exactly one frame.
    _aSteps.add(() -> { theAction.run(); return true; });
    return this;
  }

  public GameRun waitFor(BooleanSupplier theCondition)
  {
    _aSteps.add(theCondition);
    return this;
  }

  public GameRun frames(int nbFrames)
  {
    int[] left = { nbFrames };
    // Counts its calls, so frames(3) ends on its third frame, and zero or one ends on the first.
    _aSteps.add(() -> --left[0] <= 0);
    return this;
  }

  /** Runs the check at each of the next frames */
  public GameRun during(int nbFrames, Runnable theCheck)
  {
    int[] left = { nbFrames };
    // The check runs on every frame of the step, including the last.
    _aSteps.add(() -> { theCheck.run(); return --left[0] <= 0; });
    return this;
  }

  /** Presses at a point of the 588 x 350 world */
  public GameRun press(float theWorldX, float theWorldY)
  {
    return then(() -> {
      // Maps world to window pixels, with y flipped because window y grows downward; at the
      // default 1176 by 700 window the scale is 2, so (450, 175) becomes (900, 350).
      float scale = Game.VIEWPORT.height / PP.APP_H;
      doTouch((int) (Game.VIEWPORT.x + theWorldX * scale), (int) (Game.VIEWPORT.y + (PP.APP_H - theWorldY) * scale));
    });
  }

  /** Presses at a window pixel */
  public GameRun pressScreen(int theX, int theY)
  {
    return then(() -> doTouch(theX, theY));
  }

  public GameRun release()
  {
    // Only the held flag drops; the point stays where it was.
    return then(() -> _isTouched = false);
  }

  /** A short touch, as a finger taps */
  public GameRun tap(float theWorldX, float theWorldY)
  {
    // Held for three frames and released for three, so the game sees one fresh touch and then a
    // release before the next step.
    return press(theWorldX, theWorldY).frames(3).release().frames(3);
  }

  /** Starts the game with its preferences in the given folder; returns when the script ends */
  public void play(File thePreferences)
  {
    Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
    config.setInitialVisible(false);
    config.setWindowedMode(PP.APP_W * 2, PP.APP_H * 2);
    config.setForegroundFPS(PP.FPS);
    // The idle rate matches the foreground rate, so losing focus does not slow the script.
    config.setIdleFPS(PP.FPS);
    // Preferences are stored as files in the given folder, so runs that share the folder share
    // their saves.
    config.setPreferencesConfig(thePreferences.getAbsolutePath() + File.separator, FileType.Absolute);
    // The Lwjgl3Application constructor runs the loop and returns only after exit, which is why
    // play() blocks until the script ends.
    new Lwjgl3Application(this, config)
    {
      @Override
      public Lwjgl3Input createInput(Lwjgl3Window theWindow)
      {
        return new ScriptedInput(theWindow);
      }
    };
  }

  @Override
  public void create()
  {
    // The music of an earlier run in this JVM went with its audio device
    try
    {
      Field music = PPSound.class.getDeclaredField("_currentMusic");
      music.setAccessible(true);
      // The field is static, so it outlives the previous run; it is cleared before create() so the
      // new game does not use it.
      music.set(null, null);
    }
    catch (ReflectiveOperationException e)
    {
      throw new IllegalStateException(e);
    }
    _theGame.create();
    // The first step's time limit starts after create(), not at construction.
    _stepStart = System.currentTimeMillis();
  }

  @Override
  public void resize(int theWidth, int theHeight)
  {
    _theGame.resize(theWidth, theHeight);
  }

  @Override
  public void render()
  {
    if (_stepIndex == _aSteps.size())
    {
      Gdx.app.exit();
      return;
    }
    // A step that has just come true moves the script on; the next step is first tried on the
    // following frame.
    if (_aSteps.get(_stepIndex).getAsBoolean())
    {
      _stepIndex++;
      _stepStart = System.currentTimeMillis();
    }
    else if (System.currentTimeMillis() - _stepStart > 15000)
    {
      throw new AssertionError("step " + _stepIndex + " of the script never came true");
    }
    _theGame.render();
    // Cleared after the game's render, so justTouched is true for exactly the one frame in which
    // doTouch ran.
    _isJustTouched = false;
  }

  private void doTouch(int theX, int theY)
  {
    // Pressing while already held moves the point without a new justTouched.
    _isJustTouched = !_isTouched;
    _isTouched = true;
    _touchX = theX;
    _touchY = theY;
  }

  /** Reads a field that the game keeps to itself */
  @SuppressWarnings("unchecked")
  public static <T> T field(Object theObject, String theName)
  {
    // Looks in the object's class and then in each superclass, so inherited private fields are
    // found; it throws IllegalArgumentException if none has the name.
    for (Class<?> c = theObject.getClass(); c != null; c = c.getSuperclass())
    {
      try
      {
        Field f = c.getDeclaredField(theName);
        f.setAccessible(true);
        return (T) f.get(theObject);
      }
      catch (NoSuchFieldException e)
      {
        // look in the parent class
      }
      catch (IllegalAccessException e)
      {
        throw new IllegalStateException(e);
      }
    }
    throw new IllegalArgumentException(theName);
  }

  /** Writes a field that the game keeps to itself */
  public static void set(Object theObject, String theName, Object theValue)
  {
    try
    {
      // Unlike field, this searches only the object's own class, so an inherited field fails with
      // IllegalStateException.
      Field f = theObject.getClass().getDeclaredField(theName);
      f.setAccessible(true);
      f.set(theObject, theValue);
    }
    catch (ReflectiveOperationException e)
    {
      throw new IllegalStateException(e);
    }
  }

  /** One touch point that the script moves, in window pixels */
  private class ScriptedInput extends DefaultLwjgl3Input
  {
    ScriptedInput(Lwjgl3Window theWindow)
    {
      super(theWindow);
    }

    @Override
    public boolean isTouched()
    {
      return _isTouched;
    }

    @Override
    public boolean isTouched(int thePointer)
    {
      // Models a single finger: only pointer 0 can be touched, and the pointer variants of getX
      // and getY return the same point.
      return thePointer == 0 && _isTouched;
    }

    @Override
    public boolean justTouched()
    {
      return _isJustTouched;
    }

    @Override
    public int getX()
    {
      return _touchX;
    }

    @Override
    public int getX(int thePointer)
    {
      return _touchX;
    }

    @Override
    public int getY()
    {
      return _touchY;
    }

    @Override
    public int getY(int thePointer)
    {
      return _touchY;
    }
  }
}
