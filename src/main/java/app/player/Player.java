/*
 * Player type for the game; adds nothing to what PPPlayer provides.
 */
package app.player;

import pp.player.PPPlayer;

public class Player extends PPPlayer
{
	  
}
