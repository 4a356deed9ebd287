/* Stand-in for AndEngine (org.andengine), which needs an OpenGL surface that Robolectric lacks: no rendering. */
package org.andengine.engine.options;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;

public class EngineOptions {

	/**
	 * Only the camera is kept here, while AndEngine's EngineOptions also keeps the fullscreen
	 * flag, the orientation and the resolution policy.
	 */
	public EngineOptions(final boolean pFullscreen, final ScreenOrientation pScreenOrientation,
			final RatioResolutionPolicy pResolutionPolicy, final Camera pCamera) {
		camera = pCamera;
	}

	private final Camera camera;
	private final AudioOptions audioOptions = new AudioOptions();

	public AudioOptions getAudioOptions() {
		return audioOptions;
	}

	public Camera getCamera() {
		return camera;
	}

}
