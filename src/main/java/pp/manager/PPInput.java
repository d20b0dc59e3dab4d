/*
 * Converts libGDX pointer input into app coordinates once per update. It tracks a mouse-style
 * press (down, and down once per press, with cancelling) and the state and position of up to
 * nbFingersToTrack fingers. resetAllFingersAndWaitForMouseUp blocks finger and press updates until
 * every touch is released.
 */
package pp.manager;

import app.core.Game;
import app.core.PP;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Vector2;

import java.util.ArrayList;

/**
 * Manage/retrieve the data of the inputs
 */
public class PPInput {

	private Vector2 _pMouse;
	private boolean _isMouseDown;
	private boolean _isMouseDownOnce;
	private boolean _isMouseDownCanceled;
	private boolean _hasBeenMouseUp;

	/**
	 * Both lists are sized once in the constructor from nbFingersToTrack, and every loop indexes
	 * them with the same field.
	 */
	private ArrayList<Boolean> _aFingersDown;
	private ArrayList<Vector2> _aFingersPositions;
	public int nbFingersToTrack = 3;
	private boolean _isNoInputAllowedTillMouseUp;

	public PPInput() {

		_pMouse = new Vector2();

		_isMouseDown = false;
		_isMouseDownOnce = false;
		_isMouseDownCanceled = false;
		_hasBeenMouseUp = true;

		_aFingersDown = new ArrayList<Boolean>();
		_aFingersPositions = new ArrayList<Vector2>();

		for (int i = 0; i < nbFingersToTrack; i++) {

			_aFingersDown.add(false);
			_aFingersPositions.add(new Vector2());

		}

		_isNoInputAllowedTillMouseUp = false;

	}

	public void update(float dt) {

		_isMouseDown = false;
		_isMouseDownOnce = false;

		// Screen pixels become app units, with y flipped so that 0 is at the bottom. For example,
		// a viewport height of 700 with APP_H 350 gives a scale of 2, so a screen x of 100 with a
		// viewport x of 20 maps to 40.
		float scaleY = Game.VIEWPORT.height / PP.APP_H;

		// The vertical scale is used on both axes
		float mouseX = (Gdx.input.getX() - Game.VIEWPORT.x) / scaleY;
		float mouseY = PP.APP_H - (Gdx.input.getY() - Game.VIEWPORT.y) / scaleY;

		_pMouse.set(mouseX, mouseY);

		// - Waiting for all touches up before handling inputs again

		if (_isNoInputAllowedTillMouseUp) {

			// While waiting, the mouse position is still refreshed, but the press flags stay false
			// and the finger states keep the values left by the reset.
			if (Gdx.input.isTouched())
				return;

			_isNoInputAllowedTillMouseUp = false;

		}

		for (int i = 0; i < nbFingersToTrack; i++) {
			if (Gdx.input.isTouched(i)) {
				_aFingersDown.set(i, true);

				Vector2 v = _aFingersPositions.get(i);

				mouseX = (Gdx.input.getX(i) - Game.VIEWPORT.x) / scaleY;
				mouseY = PP.APP_H - (Gdx.input.getY(i) - Game.VIEWPORT.y) / scaleY;
				v.x = mouseX;
				v.y = mouseY;

			} else {
				// A released finger keeps its last position, and only its down flag is cleared.
				_aFingersDown.set(i, false);
			}
		}

		// - Check for one simple click on mouse button (not the scrollable one)

		if (Gdx.input.justTouched()) {

			// A press that starts while a cancel is pending does not produce a once event.
			if (!_isMouseDownCanceled)
				_isMouseDownOnce = true;
			else
				_isMouseDownOnce = false;

			_hasBeenMouseUp = false;

		}

		// --> Reset the cancel mouse down flag
		if (_hasBeenMouseUp) {
			// A cancel is cleared only after an update has seen no touch, so it lasts for the rest
			// of the current press.
			_isMouseDownCanceled = false;
		}

		// A cancelled press stays up until the finger lifts
		if (Gdx.input.isTouched()) {
			_isMouseDown = !_isMouseDownCanceled;
		}

		else {

			_hasBeenMouseUp = true;
			_isMouseDown = false;

		}

	}

	public boolean getIsMouseDown() {
		return _isMouseDown;
	}

	public boolean getIsMouseDownOnce() {
		return _isMouseDownOnce;
	}

	/**
	 * Clears this frame's press flags and suppresses the press until the finger lifts.
	 */
	public void doCancelMouseDown() {

		_isMouseDown = false;
		_isMouseDownOnce = false;

		_isMouseDownCanceled = true;

	}

	public boolean getIsMouseDownLeftScreen() {
		// x equal to 294 counts as left here, whereas PPLevelInput treats 294 as right.
		return (this.getIsMouseDown() && this.getMouseX() <= 294.0);
	}

	public boolean getIsMouseDownRightScreen() {
		return (this.getIsMouseDown() && this.getMouseX() > 294.0);
	}

	public boolean getIsMouseDownOnceLeftScreen() {
		return (this.getIsMouseDownOnce() && this.getMouseX() <= 294.0);
	}

	public boolean getIsMouseDownOnceRightScreen() {
		return (this.getIsMouseDownOnce() && this.getMouseX() > 294.0);
	}

	public Vector2 getMouse() {
		return _pMouse;
	}

	public float getMouseX() {
		return _pMouse.x;
	}

	public float getMouseY() {
		return _pMouse.y;
	}

	/**
	 * update then returns early until Gdx reports no touch, so no finger reads as down until
	 * everything is released.
	 */
	public void resetAllFingersAndWaitForMouseUp() {

		for (int i = 0; i < nbFingersToTrack; i++) {
			_aFingersDown.set(i, false);
		}

		_isNoInputAllowedTillMouseUp = true;

	}

	public boolean getFingerIsDownAtIndex(int fingerIndex) {
		return _aFingersDown.get(fingerIndex);
	}

	public Vector2 getFingerPositionAtIndex(int fingerIndex) {
		return _aFingersPositions.get(fingerIndex);
	}
}
