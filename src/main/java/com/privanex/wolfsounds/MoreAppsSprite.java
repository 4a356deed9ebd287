/*
 * On tap, opens a store search for the publisher's apps. It launches only if some activity can
 * handle the market URI, so a device without a store does nothing.
 */
package com.privanex.wolfsounds;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class MoreAppsSprite extends Sprite {

	MoreAppsSprite(MainActivity activity, float pX, final float pY, float pWidth,
			final float pHeight, final ITextureRegion pTextureRegion, final VertexBufferObjectManager vbo) {
		super(pX, pY, pWidth, pHeight, pTextureRegion, vbo);
		this.activity = activity;
	}

	private MainActivity activity;

	@Override
	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
			final float pTouchAreaLocalX, final float pTouchAreaLocalY) {

		// Acting only on the down event keeps one tap from opening the store twice. The method
		// still returns true for every event, so each touch is reported as handled.
		if (pSceneTouchEvent.isActionDown()) {
			Log.d("MYLOG", "more clicked");
			final Uri uri = Uri.parse("market://search?q=pub:Exampledev");
			Intent intent = new Intent(Intent.ACTION_VIEW, uri);
			if (activity.getPackageManager().queryIntentActivities(intent, 0)
					.size() > 0) {
				activity.startActivity(intent);
			}
		}

		return true;
	}

}
