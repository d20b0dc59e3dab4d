package com.melderio.boomerangchang.android;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;

import app.core.E;
import app.core.Game;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.games.Games;
import com.google.example.games.basegameutils.GameHelper;
import com.melderio.boomerangchang.PPResolver;

/**
 * All the resolvers are here that can be used by the Game/Modules
 */
public class ResolverAndroid implements PPResolver, GameHelper.GameHelperListener
{
	/**************************************************************************
	 **************************************************************************
	 * 
	 * ATTRIBUTES
	 * 
	 **************************************************************************
	 **************************************************************************/
	private static final String LEADERBOARD_ID = "LEADERBOARD_ID_PLACEHOLDER";
	/**
	 * Static, so it is shared by all instances and replaced each time one is built. A Handler
	 * built with no arguments binds to the constructing thread's Looper, so banner loads posted
	 * through it run on that thread.
	 */
	static Handler uiThread;
	private String						_theBannerCode;
	private String						_theInterstitialCode;
	private volatile boolean			_isInterstitialLoaded;
	
	/** The Ad view to create/populate/remove **/
	public AdView						theAdView;
	/** The interstitial ad **/
	public InterstitialAd				interstitialAd;
	
	/** The Game helper **/
	public GameHelper theGameHelper;

	/** Analytics **/
	private Tracker						_theTracker;

	/** reference to the context app */
	AndroidLauncher						appContext;
	/** Bridge **/
	private Game						_theGame;


	/**************************************************************************
	 **************************************************************************
	 * 
	 * METHODS
	 * 
	 **************************************************************************
	 **************************************************************************/
	/**
	 * Build the resolver for the given activity
	 * @param appContext
	 *            the launching activity
	 */
	public ResolverAndroid(AndroidLauncher appContext)
	{
		// ////////////////////////
		// Banner / Interstitial //
		// ////////////////////////
		uiThread = new Handler();
		// Build the context
		this.appContext = appContext;
		// Pick one of the two banner ad units at random
		if (Math.random() < 0.5)
		{
			// Each resolver picks one of two banner units with equal odds, and the choice holds
			// for its lifetime.
			_theBannerCode = "BANNER_AD_UNIT_ID_PLACEHOLDER_1";
		}
		else
		{
			_theBannerCode = "BANNER_AD_UNIT_ID_PLACEHOLDER_2";
		}
		// Pick one of the two interstitial ad units at random
		if (Math.random() < 0.5)
		{
			// The interstitial unit is chosen the same way, independently of the banner unit.
			_theInterstitialCode = "INTERSTITIAL_AD_UNIT_ID_PLACEHOLDER_1";
		}
		else
		{
			_theInterstitialCode = "INTERSTITIAL_AD_UNIT_ID_PLACEHOLDER_2";
		}
		// Create the interstitial.
		this.interstitialAd = new InterstitialAd(appContext);
		// The unit id is set once here, before doLoadInterstitial can issue any load request.
		this.interstitialAd.setAdUnitId(_theInterstitialCode);
		this._isInterstitialLoaded = false;

		// ////////////////
		// GOOGLE STATS //
		// ////////////////
		// Build the tracker
		GoogleAnalytics analytics = GoogleAnalytics.getInstance(appContext);
		// Reports the activity start to Analytics as soon as the resolver is built.
		analytics.reportActivityStart(appContext);
		// Every page and event hit from this resolver goes through this one tracker.
		_theTracker = analytics.newTracker("TRACKING_ID_PLACEHOLDER");
	}

	/**
	 * Store the new banner view
	 * @param theView
	 */
	public void setTheBannerView(AdView theView)
	{
		theAdView = theView;
		// setTheBannerView must run before a delayed doShowBanner fires, since the posted load
		// uses theAdView.
		theAdView.setAdUnitId(_theBannerCode);
	}
	
	public void setTheGameHelper(GameHelper gh)
	{
		theGameHelper = gh;
		// setup registers this resolver as the listener, so the sign-in results arrive in
		// onSignInSucceeded and onSignInFailed.
		theGameHelper.setup(this);
	}

	/**
	 * Called when the ADs are all created
	 */
	public void onCreationComplete()
	{
		// Callback on ADs interstitial
		this.interstitialAd.setAdListener(new AdListener()
		{
			// Both callbacks keep the load state current for the game thread.
			@Override
			public void onAdLoaded()
			{
				_isInterstitialLoaded = true;
			}

			@Override
			public void onAdClosed()
			{
				_isInterstitialLoaded = false;
			}
		});
	}

	/**************************************************************************
	 **************************************************************************
	 * 
	 * RESOLVER IMPLEMENTAION
	 * 
	 **************************************************************************
	 **************************************************************************/
	/**************************************************************************
	 **************************************************************************
	 * 
	 * ADS
	 * 
	 **************************************************************************
	 **************************************************************************/
	/**
	 * Load and display the banner
	 */
	public void doShowBanner(long theDelay)
	{
		// Post the delay to show
		uiThread.postDelayed(new Runnable()
		{
			// Runs theDelay milliseconds after posting, and each call builds a fresh request.
			@Override
			public void run()
			{
				// Create an Ad request to obtain the Ad.
				AdRequest adRequest = new AdRequest.Builder().build();
				// Load the theAdView with the ad request.
				theAdView.loadAd(adRequest);
			}
		}, theDelay);
	}

	/**
	 * Load the interstitial
	 */
	public void doLoadInterstitial()
	{
		try
		{
			// The load is posted to the UI thread. Any exception while posting is swallowed, so
			// callers get no error.
			appContext.runOnUiThread(new Runnable()
			{
				public void run()
				{
					// Create an ad request to obtain the ad.
					AdRequest interstitialRequest = new AdRequest.Builder().build();
					// Load the interstitial
					interstitialAd.loadAd(interstitialRequest);
				}
			});
		}
		catch (Exception e)
		{
		}
	}

	/**
	 * Display the interstitial if it is loaded
	 */
	public void doShowInterstitial(long theDelay)
	{
		try
		{
			// Posted to the UI thread to run theDelay milliseconds later
			uiThread.postDelayed(new Runnable()
			{
				public void run()
				{
					// Shows only if already loaded when the runnable runs; otherwise nothing is
					// shown and no new load starts.
					if (interstitialAd.isLoaded())
					{
						// Display the interstitial ad.
						interstitialAd.show();
					}
				}
			}, theDelay);
		}
		catch (Exception e)
		{
		}
	}
	
	public boolean getIsInterstitialLoaded()
	{
		try
		{
			// runOnUiThread runs the check at once only when called from the UI thread. Otherwise
			// it is queued, and the return below reads the field as the ad listener last set it.
			appContext.runOnUiThread(new Runnable()
			{
				public void run()
				{
					_isInterstitialLoaded = interstitialAd.isLoaded();
				}
			});
		}
		catch (Exception e)
		{
		}
		return _isInterstitialLoaded;
	}

	/**************************************************************************
	 **************************************************************************
	 * 
	 * SOCIAL MEDIA
	 * 
	 **************************************************************************
	 **************************************************************************/
	/**
	 * Rate the game
	 */
	public void doRateTheGame()
	{
		// This is where you put the url in the store to rate your game
		String theUrl = "https://play.google.com/store/apps/details?id=com.example.boomerangchang";
		// doVisitUrl
		doVisitUrl(theUrl);
	}
	
	/**
	 * Twitter
	 */
	public void doVisitTwitter()
	{
		String theUrl = "http://social.example/twitter";
		// doVisitUrl
		doVisitUrl(theUrl);
	}
	
	/**
	 * Facebook
	 */
	public void doVisitFacebook()
	{
		String theUrl = "http://social.example/facebook";
		doVisitUrl(theUrl);
	}

	/**
	 * Open a url
	 * @param theUrl
	 */
	public void doVisitUrl(String theUrl)
	{
		// If no app can handle the intent, startActivity throws ActivityNotFoundException, and
		// nothing catches it here.
		Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(theUrl));
		appContext.startActivity(browserIntent);
	}

	/**************************************************************************
	 **************************************************************************
	 * 
	 * ANALYTICS
	 * 
	 **************************************************************************
	 **************************************************************************/
	/**
	 * Track some user events
	 * @param theCategory
	 * @param theAction
	 * @param theLabel
	 * @param theValue
	 */
	public void doTrackEvent(String theCategory, String theAction, String theLabel, int theValue)
	{
		// Every event is sent with a value; the label may be empty.
		this._theTracker.send(new HitBuilders.EventBuilder()
				.setCategory(theCategory)
				.setAction(theAction)
				.setLabel(theLabel)
				.setValue(theValue)
				.build());
	}

	/**
	 * Track some user page visited
	 * @param thePage
	 */
	public void doTrackPage(String thePage)
	{
		// The screen name stays on the tracker and applies to later hits until it is set again.
		this._theTracker.setScreenName(thePage);
		this._theTracker.send(new HitBuilders.AppViewBuilder().build());
	}

	
	
	
	@Override
	public void onSignInFailed()
	{
	}

	@Override
	public void onSignInSucceeded()
	{
		// Event code 1 tells the game that sign-in succeeded. setTheGameForBridge must have run
		// before this fires.
		_theGame.onBridgeEvent(E.BRIDGE_GOOGLE_PLAY_CONNECTED);
	}
	
	
	
	/** Login **/
	public boolean getSignedInGPGS()
	{
		// setTheGameHelper must have been called before any of the Play Games methods.
		return theGameHelper.isSignedIn();
	}

	/** Login **/
	public void loginGPGS()
	{
		try
		{
			appContext.runOnUiThread(new Runnable()
			{
				public void run()
				{
					theGameHelper.beginUserInitiatedSignIn();
				}
			});
		}
		catch (Exception e)
		{
		}
	}

	/** Basic **/
	public void submitScoreBasicGPGS(int deathScore)
	{
		if (getSignedInGPGS())
		{
			// Scores always go to the single fixed leaderboard. Calls made while signed out are
			// dropped without notice.
			Games.Leaderboards.submitScore(theGameHelper.getApiClient(), LEADERBOARD_ID, deathScore);
		}
	}

	/** LEADERBOARD **/
	public void submitScoreGPGS(String leaderboardID, int score)
	{
		// Basic leaderboard supported only
	}

	/** ACHIEVEMENT **/
	public void unlockAchievementGPGS(String achievementID)
	{
		if (getSignedInGPGS())
		{
			// Dropped without notice when signed out.
			Games.Achievements.unlock(theGameHelper.getApiClient(), achievementID);
		}
	}

	/** LEADERBOARD **/
	public void getLeaderboardGPGS()
	{
		if (theGameHelper.isSignedIn())
		{
			// When signed in, opens the leaderboard screen with request code 100. When signed out,
			// it starts sign-in, unless a connection is already in progress, in which case nothing
			// happens.
			appContext.startActivityForResult(Games.Leaderboards.getLeaderboardIntent(theGameHelper.getApiClient(), LEADERBOARD_ID), 100);
		}
		else if (!theGameHelper.isConnecting())
		{
			loginGPGS();
		}
	}

	/** ACHIEVEMENT **/
	public void getAchievementsGPGS()
	{
		if (theGameHelper.isSignedIn())
		{
			// Same rule as the leaderboard, with request code 101.
			appContext.startActivityForResult(Games.Achievements.getAchievementsIntent(theGameHelper.getApiClient()), 101);
		}
		else if (!theGameHelper.isConnecting())
		{
			loginGPGS();
		}
	}

	public void doRemoveAds()
	{
		// Nothing
	}
	
	/**************************************************************************
	 **************************************************************************
	 * 
	 * Bridge between Game<->Activity
	 * 
	 **************************************************************************
	 **************************************************************************/
	/**
	 * Bridge between the activity and the game
	 */
	public void setTheGameForBridge(Game theGame)
	{
		// MyGdxGame.create calls this right after building the game.
		this._theGame = theGame;
	}
}
