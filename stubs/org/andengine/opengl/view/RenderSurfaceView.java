/* Stand-in for AndEngine (org.andengine), which needs an OpenGL surface that Robolectric lacks: no rendering. */
package org.andengine.opengl.view;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import org.andengine.engine.Engine;

/** A plain view in place of the GL surface: draws nothing and passes touches to the engine. */
public class RenderSurfaceView extends View {

	public RenderSurfaceView(final Context pContext, final Engine pEngine) {
		super(pContext);
		engine = pEngine;
	}

	private final Engine engine;

	@Override
	public boolean onTouchEvent(final MotionEvent pEvent) {
		// Touches go as fractions of size: x 540 of 1080 pixels gives 0.5.
		return engine.onTouch(pEvent.getX() / getWidth(), pEvent.getY() / getHeight(), pEvent.getActionMasked());
	}

}
