/* Stand-in for AndEngine (org.andengine), which needs an OpenGL surface that Robolectric lacks: no rendering. */
package org.andengine.util.adt.io.in;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;

public class AssetInputStreamOpener implements IInputStreamOpener {

	public AssetInputStreamOpener(final AssetManager pAssetManager, final String pAssetPath) {
		assetManager = pAssetManager;
		assetPath = pAssetPath;
	}

	private final AssetManager assetManager;
	private final String assetPath;

	@Override
	public InputStream open() throws IOException {
		return assetManager.open(assetPath);
	}

}
