/*
 * Tap target that switches the engine to the promo scene, records promoScene as the current scene,
 * and asks the activity to show an ad on the UI thread.
 */
package com.privanex.wolfsounds;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class PromoSceneSprite extends Sprite {

	PromoSceneSprite(MainActivity activity, float pX, final float pY, float pWidth,
			final float pHeight, final ITextureRegion pTextureRegion, final VertexBufferObjectManager vbo) {
		super(pX, pY, pWidth, pHeight, pTextureRegion, vbo);
		this.activity = activity;
	}

	private MainActivity activity;

	@Override
	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {

		if (pSceneTouchEvent.isActionDown()) {
			activity.mEngine.setScene(activity.promoScene);
			// Renaming the scene keeps the loading thread's loadingInGameScene check from
			// switching to the game while the promo scene is showing.
			activity.currentSceneName = "promoScene";
			activity.showAdOnUiThread();
		}

		return true;
	}

}
