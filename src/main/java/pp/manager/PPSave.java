/*
 * Wraps one libGDX Preferences store split into save slots. Every key is the value name, an
 * underscore and the current slot, so each slot keeps separate values. Setters flush right away,
 * and getters return the library default (0, 0f or false) for missing keys.
 */
package pp.manager;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

public class PPSave {

	
	public static final int SLOT_1 = 1;
	public static final int SLOT_2 = 2;
	public static final int SLOT_3 = 3;
	public static final int SLOT_4 = 4;
	public static final String FIRST_LOAD = "FIRST_LOAD";
	
	
	private Preferences _thePref;
	private int _currentSaveSlot = PPSave.SLOT_1;

	
	public PPSave() {
		
	    // - Open
	    
	    _thePref = Gdx.app.getPreferences("boomerangchang_1");

	}
	
	
	
	public void resetAllData() {
		
		// Removes every key in every slot. No flush is called here.
		this.getSave().clear();
		
	}
	

	
	public boolean getIsFirstLoad() {
		// True only when the store has no keys at all, in any slot.
		return this.getSave().get().isEmpty();
	}
	
	

	public void setInt(int valueName, int value) {
		// For example, value name 1 in slot 1 is stored under the key "1_1".
		this.getSave().putInteger(valueName+"_"+this.getSaveSlot(), value);
		this.getSave().flush();
	}
	
	
	public int getInt(int valueName) {
		return this.getSave().getInteger(valueName+"_"+this.getSaveSlot());
	}
	
	
	public void setFloat(String valueName, float value) {
		this.getSave().putFloat(valueName+"_"+this.getSaveSlot(), value);
		this.getSave().flush();
	}
	
	public float getFloat(String valueName) {
		return this.getSave().getFloat(valueName+"_"+this.getSaveSlot());
	}
	
	// - Booleans
	
	public void setBoolean(String valueName, boolean value) {
		this.getSave().putBoolean(valueName+"_"+this.getSaveSlot(), value);
		this.getSave().flush();
	}
	
	public boolean getBoolean(String valueName) {
		return this.getSave().getBoolean(valueName+"_"+this.getSaveSlot());
	}
	
	
	public void doIncrementInt(int valueName) {
		
		// A missing value reads as 0, so the first increment stores 1.
		int oldValue = this.getInt(valueName);
		int newValue = oldValue + 1;
		this.setInt(valueName, newValue);
		
	} 
	
	
	
	public void setSaveSlot(int valueToSet) {
		// Applies to all later reads and writes. The value is not range-checked against the SLOT
		// constants.
		_currentSaveSlot = valueToSet;
	}
	
	public int getSaveSlot() {
		return _currentSaveSlot;
	}

	public Preferences getSave() {

		return _thePref;

	}


	
}
