/*
 * Keyframed value contract: exposes its keyframes, reports whether it is static, and builds its
 * runtime animation.
 */
package app.animation.values;

import java.util.List;

import keyframe.BaseAnimation;
import value.Keyframe;

public interface AnimatableValue<K, A> {
    BaseAnimation<K, A> createAnimatable();

    List<Keyframe<K>> getKeyframes();

    boolean isStatic();
}
