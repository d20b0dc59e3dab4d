/*
 * Creates the game's managers, keeps them in static fields so any class can reach them through
 * Game, and hands each frame's update and render to the director. The constructor builds them in a
 * fixed order: graphics, stats and preferences first, then the camera, renderers, timing helpers,
 * save, player, sound, input and the world managers, with the director last. It then applies the
 * sound preference, switches to scene 0 and calls the resolver. The panel accessors all look up
 * the director's current scene, so they only work once a scene is active.
 */
package app.core;

import app.panel.PanelHeroStatus;
import app.panel.PanelRateMe;
import app.sound.SoundManager;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Rectangle;
import com.melderio.boomerangchang.PPResolver;

import pp.core.PPPanel;
import pp.logic.PPLogic;
import pp.manager.PPDirector;
import pp.manager.PPGraphic;
import pp.manager.PPInput;
import pp.manager.PPPreferences;
import pp.manager.PPSave;
import pp.manager.PPStats;
import pp.manager.blink.PPBlink;
import pp.manager.control.PPController;
import pp.manager.delay.PPDelay;
import pp.manager.tween.PPTween;
import pp.panel.PPPanelBlink;
import pp.panel.PPPanelMessageCross;
import pp.parallax.PPParallax;
import pp.player.PPPlayer;
import pp.world.PPWorldPhysics;

public class Game
{
	
	
	
	
	//////////////////////////////
	////////// MANAGERS ////////////
	//////////////////////////////
	
	public static PPPreferences PREFERENCES;
	public static OrthographicCamera CAMERA;
	public static Rectangle VIEWPORT;
	public static SpriteBatch BATCH;
	public static ShapeRenderer SHAPES;
	public static PPTween TWEEN;
	public static PPDelay DELAY;
	public static PPBlink BLINK;
	public static PPController CONTROLLER;
	public static SoundManager SOUND;
	public static PPWorldPhysics WORLD_PHYSICS;
	public static PPLogic LOGIC;
	public static PPParallax PARALLAX;
	public static PPStats STATS;
	public static PPPlayer PLAYER;
	public static PPSave SAVE;
	public static PPInput INPUT;
	
	public static PPDirector DIRECTOR;
	public static PPResolver RESOLVER;
	
	
	public Game () 
	{
		
		IS_FIRST_PLAY = true;
		
		/////////////////////////////////
		
		PPGraphic.load ();
		STATS = new PPStats ();
		PREFERENCES = new PPPreferences ();
		
		
		
		
		CAMERA = new OrthographicCamera (PP.APP_W, PP.APP_H);
		// Centres the camera on the app area at (294, 175) for a 588 by 350 view, so world point
		// (0, 0) sits at the bottom-left corner of the screen.
		CAMERA.position.set (PP.APP_W/2, PP.APP_H/2, 0);
		
		
		/////////////////////////////////
	
		BATCH = new SpriteBatch ();
		SHAPES = new ShapeRenderer ();
		
		
		TWEEN = new PPTween ();
		DELAY = new PPDelay ();
		
		BLINK = new PPBlink ();
		
		SAVE = new PPSave ();
		
		PLAYER = new PPPlayer ();
		
		SOUND = new SoundManager ();
		
		
		INPUT = new PPInput ();
		
		
		
		//////////////////////
		/////////// GAME MANAGERS ///////////
		//////////////////////
		
		WORLD_PHYSICS = new PPWorldPhysics ();
		LOGIC = new PPLogic ();
		PARALLAX = new PPParallax ();
		CONTROLLER = new PPController ();
		
		
		
		
		/////////////////////////
		////////// DIRECTOR ///////////
		////////////////////////
		
		DIRECTOR = new PPDirector ();
		
		
		
		
		
		
		/////////////////////////
		////////// SCENE ///////////
		////////////////////////
		
		if (!PREFERENCES.getIsSound ()) SOUND.doDeactivateSound ();
		// Comes after every manager and the sound setting are in place, so the scene switched to
		// finds them set.
		DIRECTOR.doSwitchToScene (0);
		
		
		
		
		// RESOLVER is never assigned in this class, so it has to be set before new Game () runs or
		// this call throws NullPointerException.
		RESOLVER.doShowBanner (0L);
		
		
		
		RESOLVER.doTrackPage ("SCENE_GAME");
			
	}
	
	
	
	//////////////////////////////////////
	////////// MAIN ///////////
	//////////////////////////////////////
	
	public void update ()
	{
		// Gives the director the time libGDX measured for the last frame, in seconds.
		DIRECTOR.update (Gdx.graphics.getDeltaTime ());
	}
	
	public void render ()
	{
		DIRECTOR.render ();
	}
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	public static int getGroundY ()
	{
		// Fixed floor height in world units. The ceiling below is the world height.
		return 70;
	}
	
	
	/**
	 * With the ground at 70, this leaves a band of 350 - 70 = 280 world units between floor and
	 * ceiling.
	 */
	public static int getCeilY ()
	{
		return PP.WORLD_H;
	}
	
	
	
	
	
	
	
	
	////////////////////////////////////////////////
	//////////////////// SHAKE ////////////////////////////////////////
	////////////////////////////////////////////////
	
	
	
	/**
	 * shake the game
	 * @param force the power of the shake
	 */
	public static void doShake (int duration, int force)
	{
		// The false flag is the only difference from doShakeForced.
		DIRECTOR.doShake (duration, force, false);
	}
	
	
	
	
	
	
	/**
	 * shake the game, forced
	 * @param force the power of the shake
	 */
	public static void doShakeForced (int duration, int force)
	{
		DIRECTOR.doShake (duration, force, true);
	}
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	////////////////////////////////////////////////
	//////////////////// BLINK ////////////////////////////////////////
	////////////////////////////////////////////////
	
	
	
	public static void doBlink (int nbLoops)
	{
		((PPPanelBlink)getPanel (E.PANEL_BLINK)).doBlink (nbLoops);
	}
	
	
	
	public static void doBlinkShort ()
	{
		((PPPanelBlink)getPanel (E.PANEL_BLINK)).doBlinkShort ();
	}
	
	
	
	
	
	
	
	
	
	
	
	
	
	/**
	 * Resolves against whatever scene the director shows now, so the same id can give a different
	 * panel after a scene switch.
	 */
	public static PPPanel getPanel (int panelType)
	{
		return DIRECTOR.getCurrentScene ().getPanel (panelType);
	}
	
	
	
	
	
	
	
	
	
	////////////////////////////////////////////////
	/////////////////////PANEL ////////////////////////////////////////
	////////////////////////////////////////////////
	
	
	public static PanelHeroStatus panelHeroStatus ()
	{
		// The cast throws ClassCastException if the current scene's panel for this id is of
		// another class; panelMessageCross and panelRateMe follow the same pattern.
		return (PanelHeroStatus)getPanel (E.PANEL_HERO_STATUS);
	}
	
	
	
	public static PPPanelMessageCross panelMessageCross ()
	{
		return (PPPanelMessageCross)getPanel (E.PANEL_MESSAGE_CROSS);
	}
	
	
	
	
	public static PanelRateMe panelRateMe ()
	{
		return (PanelRateMe)getPanel (E.PANEL_RATE_ME);
	}
	
	
	
	
	
	
	public void onBridgeEvent (int event)
	{
		PP.Log ("BRIDGE IS OK");
		
		// Every bridge event goes to the game-over panel of the current scene, whatever its id.
		getPanel (E.PANEL_GAME_OVER).callbackOnBridge (event);
		
	}
	
	
	
	
	
	
	
	
	
	
	
	//////////////////////////////
	/////////// OTHER ////////////
	//////////////////////////////
	
	public static boolean IS_FIRST_PLAY;
	
	
	
	
}
