/*
 * Animated button that plays the activity's soundClip28 on each touch-down.
 */
package com.privanex.wolfsounds;

import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class PlaySoundSprite extends AnimatedSprite {

	PlaySoundSprite(final MainActivity activity, final float pX, final float pY,
			final float pWidth, final float pHeight, final ITiledTextureRegion tiledTextureRegion,
			final VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pWidth, pHeight, tiledTextureRegion, pVertexBufferObjectManager);
		this.activity = activity;
	}

	private MainActivity activity;

	@Override
	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
			final float pTouchAreaLocalX, final float pTouchAreaLocalY) {

		// Only the down event plays the clip, so holding or dragging a finger does not replay it.
		// Move and up events are still consumed by the true return, so the touch is always
		// reported handled.
		if (pSceneTouchEvent.isActionDown()) {
			activity.soundClip28.play();
		}

		return true;

	}

}
