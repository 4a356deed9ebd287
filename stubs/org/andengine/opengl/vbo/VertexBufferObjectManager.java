/* Stand-in for AndEngine (org.andengine), which needs an OpenGL surface that Robolectric lacks: no rendering. */
package org.andengine.opengl.vbo;

/** Holds the GL buffers in the real engine; nothing to hold without rendering. */
public class VertexBufferObjectManager {
}
