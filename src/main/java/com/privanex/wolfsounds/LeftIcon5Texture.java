/*
 * Supplies AndEngine with gfx/privacy.png from the app's assets; each open() returns a fresh
 * stream, or throws IOException if the file is absent.
 */
package com.privanex.wolfsounds;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class LeftIcon5Texture implements IInputStreamOpener {

	LeftIcon5Texture(MainActivity activity) {
		this.activity = activity;
	}

	private MainActivity activity;

	@Override
	public InputStream open() throws IOException {
		return activity.getAssets().open("gfx/privacy.png");
	}

}
