// Stand-in for AndEngine (unserved here): draws nothing.
package org.andengine.opengl.texture;

public class TextureManager {
}
