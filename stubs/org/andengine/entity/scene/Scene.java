/* Stand-in for AndEngine (org.andengine), which needs an OpenGL surface that Robolectric lacks: no rendering. */
package org.andengine.entity.scene;

import java.util.concurrent.CopyOnWriteArrayList;

import org.andengine.entity.Entity;
import org.andengine.input.touch.TouchEvent;

public class Scene extends Entity {

	private final CopyOnWriteArrayList<ITouchArea> touchAreas = new CopyOnWriteArrayList<ITouchArea>();

	public void registerTouchArea(final ITouchArea pTouchArea) {
		touchAreas.add(pTouchArea);
	}

	public void unregisterTouchArea(final ITouchArea pTouchArea) {
		touchAreas.remove(pTouchArea);
	}

	/**
	 * Offers the touch to the registered areas that contain it, newest first and visible or not,
	 * until one returns true.
	 */
	public boolean onSceneTouchEvent(final TouchEvent pSceneTouchEvent) {
		final Object[] areas = touchAreas.toArray();
		for (int i = areas.length - 1; i >= 0; i--) {
			final ITouchArea area = (ITouchArea) areas[i];
			if (area.contains(pSceneTouchEvent.getX(), pSceneTouchEvent.getY())) {
				final float[] local = area.convertSceneToLocalCoordinates(pSceneTouchEvent.getX(), pSceneTouchEvent.getY());
				if (area.onAreaTouched(pSceneTouchEvent, local[0], local[1])) return true;
			}
		}
		return false;
	}

}
