/*
 * Owns an ordered list of panels and drives them. Phase events go to each panel; update runs each
 * panel's update and then its input refresh for every tracked finger; render draws only the panels
 * on the requested background layer. Focus methods toggle each panel's isFocus by panel type, and
 * a saved focus set can be restored later. Panels are added either empty or built by FactoryPanels
 * from a type id, and onEnter builds the scene through doBuildSceneOnAssetsReady, which subclasses
 * fill in.
 */
package pp.core;

import app.core.Game;
import app.factory.FactoryPanels;

import java.util.ArrayList;

/**
 * Une scène correspond à un ensemble de panels qui apparaîtront sur le "board"
 * 
 */
public class PPScene {

	public int type;

	private ArrayList<PPPanel> _aPanels;

	/**
	 * Null until doSaveTheFocuses first runs; it holds panel types, not panels.
	 */
	private ArrayList<Integer> _aOldFocuses;
	
	
	public PPScene(int screenType) {

		type = screenType;

		_aPanels = new ArrayList<PPPanel>();
	}

	public void destroy() {

	}

	
	/* INIT */
	public void onEnter() {

		doBuildSceneOnAssetsReady();
	}

	public void onExit() {

	}
	

	/* BUILD SCENE */
	public void doBuildSceneOnAssetsReady() {

	}


	/* GAMES PHASES */
	public void onLevelStart() {

		for (int i = 0; i < _aPanels.size(); i++) {
			_aPanels.get(i).onLevelStart();
		}
	}
	
	public void onFightStart() {

		for (int i = 0; i < _aPanels.size(); i++) {
			_aPanels.get(i).onFightStart();
		}
	}

	public void onLevelOver() {

		for (int i = 0; i < _aPanels.size(); i++) {
			_aPanels.get(i).onLevelOver();
		}
	}
	
	
	/* MAIN LOOP */
	public void update(float dt) {

		Game.INPUT.getIsMouseDown();
		Game.INPUT.getMouse();
		
		
		for (int i = 0; i < _aPanels.size(); i++) {
			
			// Each panel updates before it sees this frame's touches, so its items' hit boxes
			// already hold their new positions.
			_aPanels.get(i).update(dt);

			// INPUT MULTITOUCH
			for (int j = 0; j < Game.INPUT.nbFingersToTrack; j++)
				_aPanels.get(i).refreshInput(j, Game.INPUT.getFingerIsDownAtIndex(j), Game.INPUT.getFingerPositionAtIndex(j));
			
		}
	}

	public void render(int bgType) {

		PPPanel item;
		for (int i = 0; i < _aPanels.size(); i++) {
			item = _aPanels.get(i);
			
			if(item.bgType == bgType)
				_aPanels.get(i).render();
		}
	}
	
	
	/* PANEL FOCUS MANAGEMENT */
	public void doSaveTheFocuses() {
		
		_aOldFocuses = new ArrayList<Integer>();
		
		for(int i = 0; i < _aPanels.size(); i++) {
			if( _aPanels.get(i).isFocus == true) 
				_aOldFocuses.add( _aPanels.get(i).type );
		}
		
	}
	
	public void doGoBackToOldFocuses() {
		
		// Only adds focus back: panels focused since the save keep their focus. Matching is by
		// type, so every panel of a saved type gains focus.
		if(_aOldFocuses != null) {
			
			for(int i = 0; i < _aOldFocuses.size(); i++)
				this.doAddFocusOnPanel(_aOldFocuses.get(i));
			
		}
	}
	
	public void setFocusOnPanel(int type) {
		
		for (int i = 0; i < _aPanels.size(); i++) {
			if (_aPanels.get(i).type == type) _aPanels.get(i).isFocus = true;
			else _aPanels.get(i).isFocus = false;
		}
	}
	
	public void setFocusOnAllPanels() {
		
		for (int i = 0; i < _aPanels.size(); i++) {
			_aPanels.get(i).isFocus = true;
		}
		
	}
	
	public void setFocusOnNoPanels() {
		
		for (int i = 0; i < _aPanels.size(); i++) {
			_aPanels.get(i).isFocus = false;
		}
		
	}
	
	public void doAddFocusOnPanel(int type) {
		
		for (int i = 0; i < _aPanels.size(); i++) {
			if (_aPanels.get(i).type == type) _aPanels.get(i).isFocus = true;
		}
		
	}

	
	/* ADD ONE PANEL */
	protected PPPanel addOneEmptyPanel(int w, int h) {

		PPPanel item = null;

		// With a bgType of -1, render only draws this panel when asked for layer -1.
		item = new PPPanel(PPE.PANEL_EMPTY,-1);
		item.setW(w);
		item.setH(h);

		_aPanels.add(item);

		return item;
	}

	protected PPPanel addOnePanel(int type) {

		PPPanel item = null;

		item = FactoryPanels.getItem(type);

		_aPanels.add(item);

		return item;
	}
	
	
	/* GET ONE PANEL */
	public PPPanel getPanel(int id) {

		// Returns the first panel with that type, or null when none matches.
		PPPanel item = null;

		for (int i = 0; i < _aPanels.size(); i++) {
			if (_aPanels.get(i).type == id) {
				item = _aPanels.get(i);
				break;
			}
		}

		return item;
	}

	
	/* TRANSITION MODE */
	public void onResizeApp() {
		
		for (int i = 0; i < _aPanels.size(); i++) {
			
			_aPanels.get(i).onResizeApp();
			
		}
	}
	
}
