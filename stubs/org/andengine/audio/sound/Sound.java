/* Stand-in for AndEngine (org.andengine), which needs an OpenGL surface that Robolectric lacks: no rendering. */
package org.andengine.audio.sound;

import android.util.Log;

/** Playing logs the clip's asset path and the sound manager's master volume under the tag "Sound". */
public class Sound {

	Sound(final SoundManager pSoundManager, final String pAssetPath) {
		soundManager = pSoundManager;
		assetPath = pAssetPath;
	}

	private final SoundManager soundManager;
	private final String assetPath;

	/**
	 * Here play only logs, while AndEngine plays the clip through a SoundPool.
	 */
	public void play() {
		Log.i("Sound", "play " + assetPath + " volume " + soundManager.getMasterVolume());
	}

}
