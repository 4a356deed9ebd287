/*
 * Grid button sprite that plays activity.soundClip27 on a press. It reaches the clip through the
 * MainActivity reference stored by the constructor, so a null activity fails on the first press.
 */
package com.privanex.wolfsounds;

import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class SoundButton26 extends AnimatedSprite {

	SoundButton26(final MainActivity activity, final float pX, final float pY,
			final float pWidth, final float pHeight, final ITiledTextureRegion tiledTextureRegion,
			final VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pWidth, pHeight, tiledTextureRegion, pVertexBufferObjectManager);
		this.activity = activity;
	}

	private MainActivity activity;

	/**
	 * Up and move events skip the play call, so one tap gives one playback. The constant true
	 * return consumes every touch that lands on this area.
	 */
	@Override
	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
			final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		if (pSceneTouchEvent.isActionDown()) {
			activity.soundClip27.play();
		}
		return true;
	}

}
