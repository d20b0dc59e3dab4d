/*
 * Stand-in for the game services' sign-in helper: the sign-in service is not rebuilt here. A
 * sign-in is connecting until the main looper runs it, then succeeds on this device and tells
 * the listener.
 */
package com.google.example.games.basegameutils;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;

public class GameHelper
{
  public static final int CLIENT_GAMES = 1;

  public interface GameHelperListener
  {
    void onSignInFailed();

    void onSignInSucceeded();
  }

  private final GoogleApiClient _theApiClient = new GoogleApiClient();
  private GameHelperListener _theListener;
  private boolean _isConnecting;
  private boolean _isSignedIn;

  public GameHelper(Activity theActivity, int theClients)
  {
  }

  public void setup(GameHelperListener theListener)
  {
    _theListener = theListener;
  }

  public boolean isSignedIn()
  {
    return _isSignedIn;
  }

  public boolean isConnecting()
  {
    return _isConnecting;
  }

  public GoogleApiClient getApiClient()
  {
    return _theApiClient;
  }

  public void beginUserInitiatedSignIn()
  {
    if (_isSignedIn || _isConnecting) return;
    _isConnecting = true;
    // Always succeeds and never calls onSignInFailed, whereas the library's helper can show
    // sign-in screens and fail.
    new Handler(Looper.getMainLooper()).post(new Runnable()
    {
      public void run()
      {
        _isConnecting = false;
        _isSignedIn = true;
        _theListener.onSignInSucceeded();
      }
    });
  }
}
