/*
 * Loads the game's effect and music clips from internal assets and gates every playback on one
 * sound switch held in static fields. Effects go through playFx, which is throttled by a counter
 * that update advances, or through playFxWithNoIncrementLimit; one looping track at a time is
 * tracked in _currentMusic. toggleMusicAndSound flips the switch, pauses or resumes that track and
 * saves the choice in Game.PREFERENCES, while onPause and onResume reuse the toggle to silence the
 * app and restore the earlier state.
 */
package pp.manager;

import app.core.Game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;

public class PPSound 
{
	public static Sound FX_JUMP;
	public static Sound FX_BE_HIT;
	public static Sound FX_KILL_MONSTER;
	public static Sound FX_KILL_MONSTER_2;
	public static Sound FX_KILL_MONSTER_3;
	public static Sound FX_SHOOT;
	public static Sound EXPLOSION_1;

	public static Music MUSIC_INTRO;
	public static Music MUSIC_GAME;

	private float _theVolumeFx;
	private float _theVolumeMusic;

	/**
	 * Counts update calls since the last accepted playFx; it starts at 0, so the first throttled
	 * effect needs three updates.
	 */
	private int _incrementBetweenFx;

	/**
	 * Static, so every instance shares the switch, the pause memory and the tracked track.
	 */
	private static boolean _isSoundOn;
	private static boolean _wasSoundPlayingBeforePause;

	/**
	 * The looping track last started by playMusic; null until then or after stopMusic.
	 */
	private static Music _currentMusic;
	
	public PPSound()
	{
		this._theVolumeFx = 0.5f;
		this._theVolumeMusic = 0.5f;

		FX_JUMP = this.loadSound("fx_jump.mp3");
		FX_BE_HIT = this.loadSound("fx_beHit.mp3");
		FX_KILL_MONSTER = this.loadSound("fx_killMonster_3.mp3");
		FX_KILL_MONSTER_2 = this.loadSound("fx_killMonster_6.mp3");
		FX_KILL_MONSTER_3 = this.loadSound("fx_killMonster_5.mp3");
		FX_SHOOT = this.loadSound("fx_shoot.mp3");

		MUSIC_INTRO = this.loadMusic("music_intro.mp3");
		MUSIC_GAME = this.loadMusic("music_game.mp3");

		_isSoundOn = true;
		_wasSoundPlayingBeforePause = true;

		_incrementBetweenFx = 0;
	}
	
	private Sound loadSound(String filename)
	{
		return  Gdx.audio.newSound(Gdx.files.internal("sound/fx/"+filename));
	}
	private Music loadMusic(String filename)
	{
		return  Gdx.audio.newMusic(Gdx.files.internal("sound/music/"+filename));
	}
	
	public void onPause()
	{
		// Saved before the toggle below changes the switch, so onResume knows whether to turn
		// sound back on.
		_wasSoundPlayingBeforePause = _isSoundOn;
		if(_isSoundOn == true)
		{
			this.toggleMusicAndSound();
			// A pause is no choice of the player's: the saved setting stays on
			Game.PREFERENCES.setSoundActive(true);
		}
	}
	
	public void onResume()
	{
		if(_wasSoundPlayingBeforePause == true)
		{
			// Only toggles while still off, so sound that was turned on in the meantime is not
			// flipped back off.
			if(_isSoundOn == false)
			{
				this.toggleMusicAndSound();
			}
		}
	}
	
	public void update()
	{
		_incrementBetweenFx++;
	}
	
	public void playFx(Sound e)
	{
		// Example: after three updates the counter is 3, above 2, so the effect plays and the
		// counter drops to 0; calls in between are dropped. The counter also resets when sound is
		// off.
		if(_incrementBetweenFx > 2)
		{
			if(_isSoundOn == true)
			{
				e.play(this._theVolumeFx);
			}
			_incrementBetweenFx = 0;
		}
	}
	
	public void playFxWithNoIncrementLimit(Sound e)
	{
		if(_isSoundOn == true)
		{
			e.play(this._theVolumeFx);
		}
	}
	
	public void playMusic(Music e)
	{
		// Asking for the track already playing does nothing, so it is not restarted. With sound
		// off nothing starts and _currentMusic keeps its old value.
		if(_currentMusic != e)
		{
			if(_isSoundOn == true)
			{
				if(_currentMusic != null)
				{
					_currentMusic.stop();
				}

				e.setLooping(true);
				e.setVolume(this._theVolumeMusic);
				e.play();

				_currentMusic = e;
			}
		}
	}
	public void stopMusic()
	{
		if(_currentMusic != null)
		{
			_currentMusic.stop();
		}

		_currentMusic = null;
	}

	public void stopFx(String name)
	{
	}

	public void stopMusic(String name)
	{
		if(_currentMusic != null)
		{
			_currentMusic.stop();
		}

		_currentMusic = null;
	}

	/**
	 * Pauses rather than stops, so unMute resumes the track from the same point.
	 */
	public void mute()
	{
		if(_currentMusic != null)
		{
			_currentMusic.pause();
		}
	}

	public void unMute()
	{
		if(_currentMusic != null)
		{
			_currentMusic.play();
		}
	}

	public void pause()
	{
		if(_currentMusic != null)
		{
			_currentMusic.pause();
		}        
	}
	
	public void resume()
	{
		if(_currentMusic != null)
		{
			_currentMusic.play();
		}
	}
	
	public void doDeactivateSound()
	{
		_isSoundOn = false;		
	}
	
	public boolean getIsSoundOn()
	{
		return _isSoundOn;
	}

	public boolean getIsMusicPlaying(Music m)
	{
		return _currentMusic == m;
	}

	public boolean toggleMusicAndSound()
	{
		_isSoundOn = !_isSoundOn;
		if(_isSoundOn == true)
		{
			unMute();
		}
		else
		{
			mute();
		}

		// Saved on every toggle, including the ones onPause and onResume make.
		Game.PREFERENCES.setSoundActive(_isSoundOn);

		return _isSoundOn;
	}

	
}
