/* Stand-in for AndEngine (org.andengine), which needs an OpenGL surface that Robolectric lacks: no rendering. */
package org.andengine.engine.options.resolutionpolicy;

/** Sizes the render surface in the real engine; without rendering the ratio goes unused. */
public class RatioResolutionPolicy {

	public RatioResolutionPolicy(final float pRatio) {
	}

}
