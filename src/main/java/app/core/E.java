/*
 * Holds the game's integer type codes as public constants, grouped by kind: particle states,
 * delayed-callback ids, bridge events, panel ids, entity kinds, a weapon id and save keys. Because
 * E extends PPE, callers also reach inherited codes through E; Game reads E.PANEL_BLINK and
 * E.PANEL_MESSAGE_CROSS, and AnimalBird reads E.BG_BACK, none of which is declared here. Values
 * repeat across groups, for example PANEL_BOARD_BACK and HERO_NORMAL are both 100, so a code only
 * stays distinct within its own group.
 */
package app.core;

import pp.core.PPE;

public class E
extends PPE
{
	
	
	/////////////////////
	////// PARTICULES ///////
	/////////////////////
	
	public static final int PARTICULE_STATE_BASIC = 1;
	
	
	/////////////////////
	////// CALLBACK ///////
	/////////////////////
	
	public static final int CALLBACK_SHOW_TUTO_DELAYED = 1;
	/**
	 * Callback ids are spaced in hundreds by area: tutorial 1 and 2, logic 100 and 101, message
	 * cross 200, game over 300.
	 */
	public static final int CALLBACK_SHOW_TUTO_MISSION_DELAYED = 2;
	public static final int CALLBACK_LOGIC_HERO_DEATH = 100;
	public static final int CALLBACK_LEVEL_START_DELAY_1 = 101;
	public static final int CALLBACK_MESSAGE_CROSS_HIDE = 200;
	public static final int CALLBACK_GAMEOVER_SHOW_BUTTON = 300;
	
	
	
	
	
	
	
	
	/////////////////////
	////// BRIDGES ///////
	/////////////////////
	
	public static final int BRIDGE_GOOGLE_PLAY_CONNECTED = 1;
	
	
	
	
	
	///////////////////////////////////
	////// PANELS ///////
	///////////////////////////////////
	
	public static final int PANEL_BOARD_BACK = 100;
	/**
	 * Panel ids start at 100. This keeps them apart from the pp panel ids 0 to 7 in PPE.
	 */
	public static final int PANEL_BOARD_FRONT = 101;
	public static final int PANEL_HERO_STATUS = 102;
	public static final int PANEL_TUTO = 103;
	public static final int PANEL_CONTROLS = 104;
	public static final int PANEL_GAME_OVER = 105;
	public static final int PANEL_WORLD_DEBUG = 106;
	public static final int PANEL_RATE_ME = 107;
	public static final int PANEL_TAP_TO_START = 108;
	
	
	
	
	
	
	
	
	
	
	
	
	
	///////////////////////////////////
	////// ANIMALS ///////
	///////////////////////////////////
	
	public static final int ANIMAL_NORMAL = 1200;
	/**
	 * Entity kinds each take one hundred block: hero 100, monsters 200 to 204, projectiles 300 and
	 * 301, pet 400, loot 500, dead 600 to 602, interactive 700 to 702, particles 800 to 802 and
	 * animals 1200 to 1203.
	 */
	public static final int ANIMAL_BIRD = 1201;
	public static final int ANIMAL_FOX = 1202;
	public static final int ANIMAL_KIP = 1203;
	
	
	
	
	
	
	public static final int HERO_NORMAL = 100;
	
	
	
	public static final int DEAD_NORMAL = 600;
	public static final int DEAD_HERO = 601;
	public static final int DEAD_HERO_HEAD = 602;
	
	
	
	
	
	
	public static final int LOOT_NORMAL = 500;
	
	
	public static final int INTERACTIVE_NORMAL = 700;
	public static final int INTERACTIVE_BOSS_HEAD = 701;
	public static final int INTERACTIVE_HERO_BODY = 702;
	
	
	public static final int MONSTER_NORMAL = 200;
	public static final int MONSTER_BASIC = 201;
	public static final int MONSTER_FLYER = 202;
	public static final int MONSTER_CLIMBER = 203;
	public static final int MONSTER_JUMPING = 204;
	
	
	public static final int PET_NORMAL = 400;
	
	
	
	
	
	public static final int PROJECTILE_NORMAL = 300;
	public static final int PROJECTILE_BOOMERANG = 301;
	
	
	public static final int WEAPON_BOOMERANG = 2;
	
	
	
	
	
	
	public static final int PARTICULE_BLOOD = 800;
	public static final int PARTICULE_BLOOD_HORIZONTAL_HIT = 801;
	public static final int PARTICULE_DEATH = 802;
	
	
	
	
	
	/**
	 * Save keys are the small numbers 1 to 4, the same values used by the particle state, the
	 * callbacks, the bridge event and the weapon id.
	 */
	public static final int SAVE_HAS_ALREADY_BEEN_PLAYED = 1;
	public static final int SAVE_BEST_SCORE = 2;
	public static final int SAVE_NB_REPLAY = 3;
	public static final int SAVE_HAS_ALREADY_RATE = 4;
	
	
	
	
	
	
	
	
	
	
	
	
	
}
