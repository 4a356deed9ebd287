/*
 * Start button. While the menu's exit sprite is showing, a tap hides the menu, sets gameSceneName
 * to gameScene, checks the ad timer and requests an ad.
 */
package com.privanex.wolfsounds;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class StartGameSprite extends Sprite {

	StartGameSprite(MainActivity activity, float pX, float pY, float pWidth, float pHeight,
			ITextureRegion pTextureRegion, VertexBufferObjectManager vbo) {
		super(pX, pY, pWidth, pHeight, pTextureRegion, vbo);
		this.activity = activity;
	}

	private MainActivity activity;

	@Override
	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {

		if (pSceneTouchEvent.isActionDown()) {
			// The exitSprite checks control whether the tap acts at all: a tap before exitSprite
			// exists, or while it is hidden, changes nothing.
			if (activity.exitSprite != null) {
				if (activity.exitSprite.isVisible()) {
					activity.setMenuVisible(false);
					activity.gameSceneName = "gameScene";
					activity.checkAdTimer();
					activity.showAdOnUiThread();
				}
			}
		}

		return true;

	}

}
