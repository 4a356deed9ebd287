/*
 * On tap, opens a chooser to share a plain-text message made of R.string.shareone and a tagged
 * store link. Before launching, it requests an ad and sets the scene name to alertDialogScene.
 */
package com.privanex.wolfsounds;

import android.content.Intent;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class ShareSprite extends Sprite {

	ShareSprite(MainActivity activity, float pX, final float pY,
			final ITextureRegion pTextureRegion, final VertexBufferObjectManager vbo) {
		super(0f, 0f, pTextureRegion, vbo);
		this.activity = activity;
	}

	private MainActivity activity;

	@Override
	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
			final float pTouchAreaLocalX, final float pTouchAreaLocalY) {

		try {
			if (pSceneTouchEvent.isActionDown()) {
				Intent sendIntent = new Intent(Intent.ACTION_SEND);
				sendIntent.setType("text/plain");
				// The message is the localized string, a newline, and the Play Store URL with a
				// URL-encoded referrer whose utm_campaign is shared.
				String msg = activity.getResources().getString(R.string.shareone)
						+ "\n"
						+ "https://play.google.com/store/apps/details?id=com.exampledev.wolfsounds"
						+ "&referrer=utm_source%3Dapps%26utm_term%3Dwolf_sounds%26utm_campaign%3Dshared";
				sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Share");
				sendIntent.putExtra(Intent.EXTRA_TEXT, msg);
				activity.showAdOnUiThread();
				// Setting this name before the chooser opens stops the loading thread's
				// loadingInGameScene check from switching to the game. The chooser's result comes
				// back under MainActivity.RC_SHARE.
				activity.currentSceneName = "alertDialogScene";
				activity.startActivityForResult(
						Intent.createChooser(sendIntent, "Share via"), MainActivity.RC_SHARE);
			}
		} catch (Exception e) {
		}

		return true;
	}

}
