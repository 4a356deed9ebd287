/* Stand-in for AndEngine (org.andengine), which needs an OpenGL surface that Robolectric lacks: no rendering. */
package org.andengine.audio;

public abstract class BaseAudioManager {

	private volatile float masterVolume = 1.0f;

	public float getMasterVolume() {
		return masterVolume;
	}

	/**
	 * Only stored here, while AndEngine also passes the new volume to every sound it manages.
	 */
	public void setMasterVolume(final float pMasterVolume) {
		masterVolume = pMasterVolume;
	}

}
