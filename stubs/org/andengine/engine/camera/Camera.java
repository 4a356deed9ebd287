/* Stand-in for AndEngine (org.andengine), which needs an OpenGL surface that Robolectric lacks: no rendering. */
package org.andengine.engine.camera;

public class Camera {

	/**
	 * pX and pY are dropped here, while AndEngine's Camera keeps them as the view's minimum x and
	 * y.
	 */
	public Camera(final float pX, final float pY, final float pWidth, final float pHeight) {
		width = pWidth;
		height = pHeight;
	}

	private final float width, height;

	public float getWidth() {
		return width;
	}

	public float getHeight() {
		return height;
	}

}
