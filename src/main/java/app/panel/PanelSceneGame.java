/*
 * Back-layer panel with no elements of its own. The constructor only passes the id and layer to
 * the base class, and each lifecycle hook is empty.
 */
package app.panel;

import app.core.E;

import pp.core.PPPanel;

public class PanelSceneGame extends PPPanel {


	
	// *******************************************************************************
	// * CONSTRUCTOR
	// *******************************************************************************
	public PanelSceneGame(int id) {
		super(id,E.BG_BACK);

	}



	// *******************************************************************************
	// * CALLBACKS
	// *******************************************************************************

	@Override public void onLevelStart(){
	}
	@Override
	public void onFightStart() {
	}
	@Override
	public void onLevelOver(){
	}

}
