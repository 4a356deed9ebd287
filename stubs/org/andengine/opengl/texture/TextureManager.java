/* Stand-in for AndEngine (org.andengine), which needs an OpenGL surface that Robolectric lacks: no rendering. */
package org.andengine.opengl.texture;

/** Uploads textures to the GPU in the real engine; nothing to upload without rendering. */
public class TextureManager {
}
