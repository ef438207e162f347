// Stand-in for AndEngine (unserved here): draws nothing.
package org.andengine.engine.handler;

public interface IUpdateHandler {
    void onUpdate(float secondsElapsed);

    void reset();
}
