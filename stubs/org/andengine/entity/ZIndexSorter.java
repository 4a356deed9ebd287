/* Stand-in for AndEngine (org.andengine), which needs an OpenGL surface that Robolectric lacks: no rendering. */
package org.andengine.entity;

import java.util.Comparator;

final class ZIndexSorter implements Comparator<Entity> {

	static final ZIndexSorter INSTANCE = new ZIndexSorter();

	@Override
	public int compare(final Entity pEntityA, final Entity pEntityB) {
		return Integer.compare(pEntityA.getZIndex(), pEntityB.getZIndex());
	}

}
