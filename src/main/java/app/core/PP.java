/*
 * Fixed app-wide settings: frame rates, world and screen sizes, the app name, the spatial grid
 * cell size, shared colours and a log helper.
 */
package app.core;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;

public class PP
{
	
	
	public static final int Y = 1;
	
	
	public static final int FPS = 30;
	public static final int FPS_FOR_STATS = 30;
	
	public static final int WORLD_W = 588;
	public static final int WORLD_H = 350;


	public static final int APP_W = 588;
	public static final int APP_H = 350;
	/**
	 * Equals the size ratio, 588 / 350 = 1.68.
	 */
	public static final float RATIO = 1.68f;
	
	public static final String APP_NAME = "boomerangchang_1";
	
	
	
	
	public static final int SPACIAL_GRID_CELL_SIZE = 96;
	
	
	
	
	
	
	
	
	
	/////////////////////////////////
	/////// COLORS ////////
	/////////////////////////////////
	
	public static final Color COLOR_BLACK = new Color (0f, 0f, 0f, 1f);
	/**
	 * libGDX Color objects are mutable, so changing a field on one of these shared instances
	 * changes it for every user.
	 */
	public static final Color COLOR_WHITE = new Color (1f, 1f, 1f, 1f);
	public static final Color COLOR_GREY = new Color (0.5f, 0.5f, 0.5f, 1f);
	public static final Color COLOR_BLACK_TRANSPARENT = new Color (0f, 0f, 0f, 0.8f);
	
	public static final Color COLOR_GAUGE_RED = new Color (0.8f, 0f, 0f, 1f);
	public static final Color COLOR_GAUGE_ORANGE = new Color (1f, 0.6f, 0, 1f);
	public static final Color COLOR_GAUGE_GREEN = new Color (0.627f, 0.78f, 0.22f, 1f);
	


	/**
	 * Channels run from 0 to 1, so byte values are divided by 255, e.g. 240 / 255 ≈ 0.94.
	 */
	public static final Color COLOR_YELLOW_VERY_LIGHT_FOR_TEXT = new Color (1f, 240f/255f, 220f/255f, 1f);
	
	
	
	
	
	
	
	
	//////////////////////////////
	/////////// UTILS ////////////
	//////////////////////////////
	
	
	public static void Log (String message)
	{
		// Logs with an empty tag; the string concatenation turns a null message into the text null
		// before it is passed on.
		Gdx.app.log ("", "" + message);
	}
	
	
	
	
	
	

}
