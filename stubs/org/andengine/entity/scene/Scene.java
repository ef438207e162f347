// Stand-in for AndEngine (unserved here): draws nothing.
package org.andengine.entity.scene;

import java.util.ArrayList;
import java.util.List;

import org.andengine.entity.sprite.AnimatedSprite;

public class Scene {
    /**
     * Holds only AnimatedSprite; AndEngine takes any IEntity.
     */
    private final List<AnimatedSprite> children = new ArrayList<>();

    public void attachChild(AnimatedSprite child) { children.add(child); }
    public AnimatedSprite getChildByIndex(int index) { return children.get(index); }
}
