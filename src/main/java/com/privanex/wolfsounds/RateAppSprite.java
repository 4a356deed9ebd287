/*
 * On tap, opens this app's store page and sets feedbackShown. Both happen only when an activity
 * can handle the market URI.
 */
package com.privanex.wolfsounds;

import android.content.Intent;
import android.net.Uri;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class RateAppSprite extends Sprite {

	RateAppSprite(MainActivity activity, float pX, final float pY,
			final ITextureRegion pTextureRegion, final VertexBufferObjectManager vbo) {
		// pX and pY are ignored, and the sprite is placed at (0, 0).
		super(0f, 0f, pTextureRegion, vbo);
		this.activity = activity;
	}

	private MainActivity activity;

	@Override
	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
			final float pTouchAreaLocalX, final float pTouchAreaLocalY) {

		if (pSceneTouchEvent.isActionDown()) {
			final Uri uri = Uri.parse("market://details?id=com.exampledev.wolfsounds");
			Intent intent = new Intent(Intent.ACTION_VIEW, uri);
			if (activity.getPackageManager().queryIntentActivities(intent, 0)
					.size() > 0) {
				activity.startActivity(intent);
				// feedbackShown is set only after a successful launch and is not saved here. The
				// rate dialog's click handler, by contrast, also calls savePreferences.
				activity.feedbackShown = true;
			}
		}

		return true;
	}

}
