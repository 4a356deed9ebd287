/*
 * The background is attached before the logo so the logo draws over it. logoSprite is kept only so
 * that start() can reveal it later.
 */
package com.privanex.wolfsounds;

import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;

/**
 * The engine's first scene: the background over the camera, with the logo centred and shown by
 * start().
 */
final class MainMenuScene extends Scene {

	MainMenuScene(MainActivity activity) {
		super();
		attachChild(new Sprite(0f, 0f, MainActivity.cameraWidth, MainActivity.cameraHeight, activity.backgroundRegion, activity.vertexBufferManager));
		// Centres the logo: with an 800 by 480 camera and a 200 by 100 logo, it sits at (300,
		// 190).
		logoSprite = new Sprite((MainActivity.cameraWidth - activity.logoRegion.getWidth()) / 2, (MainActivity.cameraHeight - activity.logoRegion.getHeight()) / 2,
				activity.logoRegion, activity.vertexBufferManager);
		logoSprite.setVisible(false);
		attachChild(logoSprite);
	}

	private final Sprite logoSprite;

	void start() {
		logoSprite.setVisible(true);
	}

}
