/*
 * A touchable sprite that, on each touch-down, starts a ConsentSettingsThread, which posts
 * ConsentSettingsTask to the UI thread to open the activity's consent dialog.
 */
package com.privanex.wolfsounds;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class ConsentSettingsSprite extends Sprite {

	ConsentSettingsSprite(MainActivity activity, float pX, float pY,
			ITextureRegion pTextureRegion, VertexBufferObjectManager vbo) {
		super(0f, 0f, pTextureRegion, vbo);
		this.activity = activity;
	}
	
	final MainActivity activity;

	@Override
	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
			final float pTouchAreaLocalX, final float pTouchAreaLocalY) {

		if (pSceneTouchEvent.isActionDown()) {
			// Each tap starts a new thread, so quick repeated taps can post the consent dialog
			// more than once.
			new ConsentSettingsThread(this).start();
		}

		// Returning true for every action, not only down, tells the scene the whole touch was
		// handled here.
		return true;
	}

}
