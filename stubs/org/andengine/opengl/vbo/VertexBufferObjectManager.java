// Stand-in for AndEngine (unserved here): draws nothing.
package org.andengine.opengl.vbo;

public class VertexBufferObjectManager {
}
