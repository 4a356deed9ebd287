/* Stand-in for AndEngine (org.andengine), which needs an OpenGL surface that Robolectric lacks: no rendering. */
package org.andengine.engine.options;

public enum ScreenOrientation {
	/**
	 * AndEngine also has landscape and sensor orientations.
	 */
	PORTRAIT_FIXED
}
