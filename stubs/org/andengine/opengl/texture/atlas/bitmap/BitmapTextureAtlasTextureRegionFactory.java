/* Stand-in for AndEngine (org.andengine), which needs an OpenGL surface that Robolectric lacks: no rendering. */
package org.andengine.opengl.texture.atlas.bitmap;

import android.content.res.AssetManager;

import java.io.IOException;

import org.andengine.opengl.texture.bitmap.BitmapTexture;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.util.adt.io.in.AssetInputStreamOpener;
import org.andengine.util.debug.Debug;

public final class BitmapTextureAtlasTextureRegionFactory {

	private BitmapTextureAtlasTextureRegionFactory() {
	}

	public static ITextureRegion createFromAsset(final BuildableBitmapTextureAtlas pAtlas, final AssetManager pAssetManager, final String pAssetPath) {
		return createTiledFromAsset(pAtlas, pAssetManager, pAssetPath, 1, 1);
	}

	/** A missing asset is logged and gives an empty region, as in the real engine. */
	public static TiledTextureRegion createTiledFromAsset(final BuildableBitmapTextureAtlas pAtlas, final AssetManager pAssetManager,
			final String pAssetPath, final int pTileColumns, final int pTileRows) {
		int width = 0, height = 0;
		try {
			// The atlas is ignored; AndEngine adds the image to it as a source that is packed at
			// build.
			final BitmapTexture texture = new BitmapTexture(null, new AssetInputStreamOpener(pAssetManager, pAssetPath));
			width = texture.getWidth();
			height = texture.getHeight();
		} catch (IOException e) {
			Debug.e(e);
		}
		return new TiledTextureRegion(width, height, pTileColumns, pTileRows);
	}

}
