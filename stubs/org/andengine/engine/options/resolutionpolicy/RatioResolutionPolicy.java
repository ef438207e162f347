// Stand-in for AndEngine (unserved here): draws nothing.
package org.andengine.engine.options.resolutionpolicy;

public class RatioResolutionPolicy {
    public RatioResolutionPolicy(float width, float height) {
    }
}
