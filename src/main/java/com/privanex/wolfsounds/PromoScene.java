/*
 * Builds the promo scene with the background attached first, so it draws beneath the cross-promo
 * sprite placed at the origin.
 */
package com.privanex.wolfsounds;

import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;

/** The house promo: the background and the cross-promo grid, whose cells open store pages. */
final class PromoScene extends Scene {

	PromoScene(MainActivity activity) {
		super();
		attachChild(new Sprite(0f, 0f, MainActivity.cameraWidth, MainActivity.cameraHeight, activity.backgroundRegion, activity.vertexBufferManager));
		CrossPromoSprite crossPromoSprite = new CrossPromoSprite(activity, 0f, 0f, activity.previewRegion, activity.vertexBufferManager);
		attachChild(crossPromoSprite);
		// Without this registration the scene would never pass touches to the sprite's handler.
		registerTouchArea(crossPromoSprite);
	}

}
