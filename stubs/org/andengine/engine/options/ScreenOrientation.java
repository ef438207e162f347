// Stand-in for AndEngine (unserved here): draws nothing.
package org.andengine.engine.options;

public enum ScreenOrientation { PORTRAIT_FIXED }
