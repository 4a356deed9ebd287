/*
 * On tap, opens the publisher's VK page in whatever app handles the http link. Any launch failure,
 * such as having no browser, is caught and ignored.
 */
package com.privanex.wolfsounds;

import android.content.Intent;
import android.net.Uri;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class VkPageSprite extends Sprite {

	VkPageSprite(MainActivity activity, float pX, final float pY,
			final ITextureRegion pTextureRegion, final VertexBufferObjectManager vbo) {
		// pX and pY are ignored, and the sprite is placed at (0, 0).
		super(0f, 0f, pTextureRegion, vbo);
		this.activity = activity;
	}

	private MainActivity activity;

	@Override
	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
			final float pTouchAreaLocalX, final float pTouchAreaLocalY) {

		try {
			if (pSceneTouchEvent.isActionDown()) {
				Uri uri = Uri.parse("http://vk.com/exampledev");
				activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
			}
		} catch (Exception e) {
		}

		// Always reports the touch as handled, even when the launch failed.
		return true;
	}

}
