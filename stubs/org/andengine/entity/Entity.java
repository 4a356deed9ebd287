/* Stand-in for AndEngine (org.andengine), which needs an OpenGL surface that Robolectric lacks: no rendering. */
package org.andengine.entity;

import java.util.concurrent.CopyOnWriteArrayList;

/** Keeps position, size, alpha, visibility, z-index and children. */
public class Entity {

	public Entity() {
	}

	public Entity(final float pX, final float pY, final float pWidth, final float pHeight) {
		setPosition(pX, pY);
		setSize(pWidth, pHeight);
	}

	private volatile float x, y, width, height, alpha = 1;
	private volatile boolean visible = true;
	private int zIndex;
	private final CopyOnWriteArrayList<Entity> children = new CopyOnWriteArrayList<Entity>();

	public float getX() {
		return x;
	}

	public float getY() {
		return y;
	}

	public void setPosition(final float pX, final float pY) {
		x = pX;
		y = pY;
	}

	public float getWidth() {
		return width;
	}

	public float getHeight() {
		return height;
	}

	public void setSize(final float pWidth, final float pHeight) {
		width = pWidth;
		height = pHeight;
	}

	public float getAlpha() {
		return alpha;
	}

	public void setAlpha(final float pAlpha) {
		alpha = pAlpha;
	}

	public boolean isVisible() {
		return visible;
	}

	public void setVisible(final boolean pVisible) {
		visible = pVisible;
	}

	public void setZIndex(final int pZIndex) {
		zIndex = pZIndex;
	}

	public void attachChild(final Entity pEntity) {
		// No parent is recorded here, so one entity can be attached twice, while AndEngine's
		// Entity throws when the child already has a parent.
		children.add(pEntity);
	}

	public void detachChildren() {
		children.clear();
	}

	public int getChildCount() {
		return children.size();
	}

	/** Orders the children by z-index; children with the same z-index keep their order. */
	public void sortChildren() {
		children.sort(ZIndexSorter.INSTANCE);
	}

	public int getZIndex() {
		return zIndex;
	}

}
