/*
 * Gives AndEngine a new stream to the bundled gfx/vklogo.png asset on each call to open. A missing
 * asset surfaces as an IOException.
 */
package com.privanex.wolfsounds;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class VkLogoStreamOpener implements IInputStreamOpener {

	VkLogoStreamOpener(MainActivity activity) {
		this.activity = activity;
	}

	private MainActivity activity;

	@Override
	public InputStream open() throws IOException {
		return activity.getAssets().open("gfx/vklogo.png");
	}

}
