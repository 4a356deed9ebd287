/* Stand-in for AndEngine (org.andengine), which needs an OpenGL surface that Robolectric lacks: no rendering. */
package org.andengine.engine.options;

public class AudioOptions {

	private boolean needsMusic, needsSound;

	public AudioOptions setNeedsMusic(final boolean pNeedsMusic) {
		needsMusic = pNeedsMusic;
		return this;
	}

	public AudioOptions setNeedsSound(final boolean pNeedsSound) {
		needsSound = pNeedsSound;
		return this;
	}

	public boolean needsMusic() {
		return needsMusic;
	}

	public boolean needsSound() {
		return needsSound;
	}

}
