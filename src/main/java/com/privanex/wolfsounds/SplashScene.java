/*
 * The two sprites are built once, from the activity's regions and vertex buffer manager. prepare()
 * rebuilds the child list each time the scene is about to be shown.
 */
package com.privanex.wolfsounds;

import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;

/** The loading scene shown while an interstitial is requested: the background with the coin centred. */
final class SplashScene extends Scene {

	SplashScene(MainActivity activity) {
		super();
		backgroundSprite = new Sprite(0f, 0f, MainActivity.cameraWidth, MainActivity.cameraHeight, activity.backgroundRegion, activity.vertexBufferManager);
		// The coin is centred by halving the spare space. For example, with a 480-wide camera and
		// a 100-wide coin, x = (480 - 100) / 2 = 190.
		coinSprite = new Sprite((MainActivity.cameraWidth - activity.coinRegion.getWidth()) / 2, (MainActivity.cameraHeight - activity.coinRegion.getHeight()) / 2,
				activity.coinRegion, activity.vertexBufferManager);
	}

	private final Sprite backgroundSprite, coinSprite;

	/**
	 * Clearing first means repeated calls always leave exactly two children, with the coin
	 * attached last so it draws over the background.
	 */
	void prepare() {
		detachChildren();
		attachChild(backgroundSprite);
		attachChild(coinSprite);
	}

}
