/*
 * Plain interactive entity whose constructor, creation hook and update only call through to
 * PPEntityInteractive; it sets no animation and never calls setup() itself.
 */
package app.entity.interactive;

import pp.entity.PPEntityInfo;
import pp.entity.parent.PPEntityInteractive;

public class InteractiveNormal extends PPEntityInteractive {

	/**
	 * Normal interactive entity for simple moves and interactions
	 */

	// ===============================================================
	// -----------------------
	// Init
	// -----------------------
	public InteractiveNormal(PPEntityInfo i) {
		super(i);
	}
	@Override
	public void onCreationComplete() {
		super.onCreationComplete();
		
	}
	
	@Override
	public void update(float pDt) {
		super.update(pDt);
	}
	
}
