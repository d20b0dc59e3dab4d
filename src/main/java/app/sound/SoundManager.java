package app.sound;

import app.core.Game;

import pp.manager.PPSound;
import pp.utils.PPU;

/**
 * Simple setter of the song playing of the player
 * @see PPSound
 */
public class SoundManager extends PPSound
{		  
  public SoundManager()
  {
    // Call the parent
    super();
  }
  
	/****************************************************************************
	 ****************************************************************************
	 * 
	 * THE SOUNDS
	 * 
	 ****************************************************************************
	 ****************************************************************************/
  
  public void onClickBtn()
  {
  }
  
  /**
   * Empty handlers play no sound for these events.
   */
  public void onFirstShoot()
  {
  }
  
  public void onFightStart()
  {
  }
  
  /**
   * The current track is stopped before the game music starts, so a level always begins on the
   * game music.
   */
  public void onLevelStart()
  {
	  // Stop the current music first
	  Game.SOUND.stopMusic();
	  // Start the new music
	  Game.SOUND.playMusic(MUSIC_GAME);
  }
  
  public void onLevelOver()
  {
  }
  
  public void onKillMonster()
  {
	  // Values 0, 1 and 2 each pick one of the three kill effects; any other result of RANDOM_INT
	  // plays nothing.
	  int rand = PPU.RANDOM_INT(0, 3);
	  switch (rand)
	{
		case 0:
			playFx(FX_KILL_MONSTER);
			break;
		case 1:
			playFx(FX_KILL_MONSTER_2);
			break;
		case 2:
			playFx(FX_KILL_MONSTER_3);
			break;
	}
  }
  
  public void onHeroJump()
  {
	playFx(FX_JUMP);
  }
  
  public void onHeroHitTheGround()
  {
  }
  
  public void onHeroDeath()
  {
	playFx(FX_BE_HIT);
  }
  
  public void onHeroDeathDelayed()
  {
	// Stop the current music
	stopMusic();
	// Start the intro music
	playMusic(MUSIC_INTRO);
  }
  
  /**
   * Does what onHeroDeath and then onHeroDeathDelayed do, but with no delay between the hit effect
   * and the music change.
   */
  public void onHeroDeathByMonster()
  {
	// Play the hit effect
	playFx(FX_BE_HIT);
	// Stop the current music
	stopMusic();
	// Start the intro music
	playMusic(MUSIC_INTRO);
  }
  
  public void onHeroShoot()
  {
	playFx(FX_SHOOT);
  }
}
