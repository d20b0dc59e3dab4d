package pp.manager;

import app.core.Game;

/**
 * Manage the preferences :
 * sound is on
 */
public class PPPreferences {

	/**
	 * Key 1 is stored through PPSave as "1_<slot>", so each slot keeps its own setting.
	 */
	public static final int IS_SOUND = 1;
	
	
	public PPPreferences() {
		
	}
	
	public void onFirstLoad() {
		setSoundActive(true);
	}

	// - Pref specific setter and getters:
	
		
	public void setSoundActive(boolean isActive) {
		if (isActive) {
			Game.SAVE.setInt(PPPreferences.IS_SOUND, 1);
		}
		else{
			Game.SAVE.setInt(PPPreferences.IS_SOUND, 0);
		}
	}

	public boolean getIsSound() {
		// An unset key reads as 0, so sound is off until onFirstLoad has run.
		return Game.SAVE.getInt(PPPreferences.IS_SOUND) == 1;
	}

}
