/*
 * Opens the publisher's Facebook page on tap. The link form depends on whether the Facebook app is
 * installed and on its version code, and the web URL is the fallback.
 */
package com.privanex.wolfsounds;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Log;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class FacebookPageSprite extends Sprite {

	FacebookPageSprite(MainActivity activity, float pX, final float pY,
			final ITextureRegion pTextureRegion, final VertexBufferObjectManager vbo) {
		// pX and pY are ignored, and the sprite is placed at (0, 0).
		super(0f, 0f, pTextureRegion, vbo);
		this.activity = activity;
	}

	private MainActivity activity;

	@Override
	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
			final float pTouchAreaLocalX, final float pTouchAreaLocalY) {

		// This outer catch swallows every exception, including one from the web fallback when no
		// browser exists, so a failed launch is silently ignored.
		try {
			if (pSceneTouchEvent.isActionDown()) {
				Uri uri = null;
				try {
					// getPackageInfo throws NameNotFoundException when the app is absent, which
					// sends control to the web-link catch below.
					PackageInfo info = activity.getPackageManager().getPackageInfo(
							"com.facebook.katana", 0);
					// Version codes of 3002850 and above get the facewebmodal link. Lower versions
					// try the profile link instead.
					if (info.versionCode >= 3002850) {
						uri = Uri
								.parse("fb://facewebmodal/f?href="
										+ "https://www.facebook.com/pages/Exampledev/100000000000000");
						activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
					} else
						try {
							// If the profile link fails, for example because no activity handles
							// the fb scheme, this falls back to the web page URL.
							info = activity.getPackageManager().getPackageInfo(
									"com.facebook.katana", 0);
							Log.d("MYLOG", "1");
							uri = Uri.parse("fb://profile/100000000000000");
							activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
						} catch (Exception e) {
							Log.d("MYLOG", "2");
							uri = Uri
									.parse("https://www.facebook.com/pages/Exampledev/100000000000000");
							activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
						}

				} catch (PackageManager.NameNotFoundException exception) {
					uri = Uri
							.parse("https://www.facebook.com/pages/Exampledev/100000000000000");
					activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
				}
			}
		} catch (Exception e) {
		}

		return true;
	}

}
