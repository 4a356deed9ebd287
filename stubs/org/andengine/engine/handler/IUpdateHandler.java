/* Stand-in for AndEngine (org.andengine), which needs an OpenGL surface that Robolectric lacks: no rendering. */
package org.andengine.engine.handler;

public interface IUpdateHandler {

	/**
	 * AndEngine's interface also declares reset(), which this stub leaves out.
	 */
	void onUpdate(float pSecondsElapsed);

}
