/* Stand-in for AndEngine (org.andengine), which needs an OpenGL surface that Robolectric lacks: no rendering. */
package org.andengine.audio.sound;

import android.content.Context;

import java.io.IOException;

public final class SoundFactory {

	private SoundFactory() {
	}

	/** Opens the asset, so a missing clip throws IOException as the real factory does. */
	public static Sound createSoundFromAsset(final SoundManager pSoundManager, final Context pContext, final String pAssetPath) throws IOException {
		pContext.getAssets().open(pAssetPath).close();
		// The clip is not loaded here, while AndEngine loads it into the manager's SoundPool.
		return new Sound(pSoundManager, pAssetPath);
	}

}
