/*
 * Turns a tap on a 5-by-3 grid of promo tiles into a store link and opens it. The tile comes from
 * the touch's local coordinates, split into 80-unit cells, and is mapped to a fixed package id.
 * The link is launched only when some activity can handle the view intent.
 */
package com.privanex.wolfsounds;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class CrossPromoSprite extends Sprite {

	CrossPromoSprite(MainActivity activity, float pX, final float pY,
			final ITextureRegion pTextureRegion, final VertexBufferObjectManager vbo) {
		// pX and pY are ignored, and the sprite is always placed at (0, 0) here.
		super(0f, 0f, pTextureRegion, vbo);
		this.activity = activity;
	}

	private MainActivity activity;

	@Override
	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
			final float pTouchAreaLocalX, final float pTouchAreaLocalY) {

		// Only the down event acts, so one tap opens at most one link. Move and up events are
		// still consumed by the true return below.
		if (pSceneTouchEvent.isActionDown()) {
			Log.d("MYLOG", Float.toString(pTouchAreaLocalX));
			Log.d("MYLOG", Float.toString(pTouchAreaLocalY));
			// Integer division by 80 picks the tile: a touch at local (170, 95) gives cellX 2 and
			// cellY 1, the sheepsounds tile. The cast truncates toward zero, so a small negative
			// offset such as -40 also lands in cell 0.
			int cellX = (int) (pTouchAreaLocalX / 80);
			int cellY = (int) (pTouchAreaLocalY / 80);
			// Starts from an empty URI so that a cell matched by no branch keeps a value that
			// fails the substring check below, and nothing opens.
			Uri uri = Uri.parse("");
			try {
				// Row 0 is the top row and row 1 the middle. Every other cellY, including 3 or
				// more, falls into the last branch. Any cellX outside 0 to 4 matches no branch.
				if (cellY == 0) {
					if (cellX == 0)
						uri = Uri
								.parse("market://details?id=com.exampledev.crazysounds"
										+ "&referrer=utm_source%3Dapps%26utm_term%3Dwolf_sounds%26utm_campaign%3Ddirect");
					else if (cellX == 1)
						uri = Uri
								.parse("market://details?id=com.exampledev.mousesounds"
										+ "&referrer=utm_source%3Dapps%26utm_term%3Dwolf_sounds%26utm_campaign%3Ddirect");
					else if (cellX == 2)
						uri = Uri
								.parse("market://details?id=com.exampledev.dolphinsounds"
										+ "&referrer=utm_source%3Dapps%26utm_term%3Dwolf_sounds%26utm_campaign%3Ddirect");
					else if (cellX == 3)
						uri = Uri
								.parse("market://details?id=com.exampledev.crocodilesounds"
										+ "&referrer=utm_source%3Dapps%26utm_term%3Dwolf_sounds%26utm_campaign%3Ddirect");
					else if (cellX == 4)
						uri = Uri
								.parse("market://details?id=com.exampledev.whistle"
										+ "&referrer=utm_source%3Dapps%26utm_term%3Dwolf_sounds%26utm_campaign%3Ddirect");
				} else if (cellY == 1) {
					if (cellX == 0)
						uri = Uri
								.parse("market://details?id=com.exampledev.catsounds"
										+ "&referrer=utm_source%3Dapps%26utm_term%3Dwolf_sounds%26utm_campaign%3Ddirect");
					else if (cellX == 1)
						uri = Uri
								.parse("market://details?id=com.exampledev.weaponsounds"
										+ "&referrer=utm_source%3Dapps%26utm_term%3Dwolf_sounds%26utm_campaign%3Ddirect");
					else if (cellX == 2)
						uri = Uri
								.parse("market://details?id=com.exampledev.sheepsounds"
										+ "&referrer=utm_source%3Dapps%26utm_term%3Dwolf_sounds%26utm_campaign%3Ddirect");
					else if (cellX == 3)
						uri = Uri
								.parse("market://details?id=com.exampledev.zebrasounds"
										+ "&referrer=utm_source%3Dapps%26utm_term%3Dwolf_sounds%26utm_campaign%3Ddirect");
					else if (cellX == 4)
						uri = Uri
								.parse("market://details?id=com.exampledev.spacesong"
										+ "&referrer=utm_source%3Dapps%26utm_term%3Dwolf_sounds%26utm_campaign%3Ddirect");
				} else {
					if (cellX == 0)
						uri = Uri
								.parse("market://details?id=com.exampledev.dogsounds"
										+ "&referrer=utm_source%3Dapps%26utm_term%3Dwolf_sounds%26utm_campaign%3Ddirect");
					else if (cellX == 1)
						uri = Uri
								.parse("market://details?id=com.exampledev.frogsounds"
										+ "&referrer=utm_source%3Dapps%26utm_term%3Dwolf_sounds%26utm_campaign%3Ddirect");
					else if (cellX == 2)
						uri = Uri
								.parse("market://details?id=com.exampledev.cowsounds"
										+ "&referrer=utm_source%3Dapps%26utm_term%3Dwolf_sounds%26utm_campaign%3Ddirect");
					else if (cellX == 3)
						uri = Uri
								.parse("market://details?id=com.exampledev.elephantsounds"
										+ "&referrer=utm_source%3Dapps%26utm_term%3Dwolf_sounds%26utm_campaign%3Ddirect");
					else if (cellX == 4)
						uri = Uri
								.parse("market://details?id=com.exampledev.sonicstunner"
										+ "&referrer=utm_source%3Dapps%26utm_term%3Dwolf_sounds%26utm_campaign%3Ddirect");
				}
			} catch (Exception e) {
				// Same tile mapping as the try block, but without the referrer query. It is used
				// if building the tagged URI throws.
				if (cellY == 0) {
					if (cellX == 0)
						uri = Uri
								.parse("market://details?id=com.exampledev.crazysounds");
					else if (cellX == 1)
						uri = Uri
								.parse("market://details?id=com.exampledev.mousesounds");
					else if (cellX == 2)
						uri = Uri
								.parse("market://details?id=com.exampledev.dolphinsounds");
					else if (cellX == 3)
						uri = Uri
								.parse("market://details?id=com.exampledev.crocodilesounds");
					else if (cellX == 4)
						uri = Uri
								.parse("market://details?id=com.exampledev.whistle");
				} else if (cellY == 1) {
					if (cellX == 0)
						uri = Uri
								.parse("market://details?id=com.exampledev.catsounds");
					else if (cellX == 1)
						uri = Uri
								.parse("market://details?id=com.exampledev.weaponsounds");
					else if (cellX == 2)
						uri = Uri
								.parse("market://details?id=com.exampledev.sheepsounds");
					else if (cellX == 3)
						uri = Uri
								.parse("market://details?id=com.exampledev.zebrasounds");
					else if (cellX == 4)
						uri = Uri
								.parse("market://details?id=com.exampledev.spacesong");
				} else {
					if (cellX == 0)
						uri = Uri
								.parse("market://details?id=com.exampledev.dogsounds");
					else if (cellX == 1)
						uri = Uri
								.parse("market://details?id=com.exampledev.frogsounds");
					else if (cellX == 2)
						uri = Uri
								.parse("market://details?id=com.exampledev.cowsounds");
					else if (cellX == 3)
						uri = Uri
								.parse("market://details?id=com.exampledev.elephantsounds");
					else if (cellX == 4)
						uri = Uri
								.parse("market://details?id=com.exampledev.sonicstunner");
				}
			}
			Log.d("MYLOG", "URI " + uri.toString());
			// Only a URI set by one of the tile branches carries this substring, so taps outside
			// columns 0 to 4 stop here.
			if (uri.toString().contains("exampledev")) {
				Intent intent = new Intent(Intent.ACTION_VIEW, uri);
			// Without this check, startActivity would throw ActivityNotFoundException when no app
			// can take the market URI; with it, the tap quietly does nothing.
			if (activity.getPackageManager().queryIntentActivities(intent, 0)
					.size() > 0) {
				activity.startActivity(intent);
			}
			}
		}

		// Always reports the touch as handled, whether or not a link was opened.
		return true;
	}

}
