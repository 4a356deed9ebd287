/* Stand-in for AndEngine (org.andengine), which needs an OpenGL surface that Robolectric lacks: no rendering. */
package org.andengine.opengl.texture.region;

public class TextureRegion implements ITextureRegion {

	public TextureRegion(final float pWidth, final float pHeight) {
		width = pWidth;
		height = pHeight;
	}

	private final float width, height;

	@Override
	public float getWidth() {
		return width;
	}

	@Override
	public float getHeight() {
		return height;
	}

}
