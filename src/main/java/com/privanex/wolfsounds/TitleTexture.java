/*
 * Opener for the title artwork gfx/title.png, which gives a new asset stream per open() call and
 * throws IOException when the asset cannot be read.
 */
package com.privanex.wolfsounds;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class TitleTexture implements IInputStreamOpener {

	TitleTexture(MainActivity activity) {
		this.activity = activity;
	}

	private MainActivity activity;

	@Override
	public InputStream open() throws IOException {
		return activity.getAssets().open("gfx/title.png");
	}

}
