/*
 * Builds a scene whose only child stretches activity.menuRegion from the origin to the full camera
 * width and height; it registers no touch areas and keeps no state.
 */
package com.privanex.wolfsounds;

import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;

/** The paused game: the menu picture over the camera. Back returns to the game (onBackPressed). */
final class ContinueScene extends Scene {

	ContinueScene(MainActivity activity) {
		super();
		attachChild(new Sprite(0f, 0f, MainActivity.cameraWidth, MainActivity.cameraHeight, activity.menuRegion, activity.vertexBufferManager));
	}

}
