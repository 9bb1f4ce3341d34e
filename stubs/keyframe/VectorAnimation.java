// Adapter: Lottie's ScaleKeyframeAnimation (com.airbnb.lottie.animation.keyframe) under the name the keyframed values use.
package keyframe;

import java.util.List;

@SuppressWarnings({"rawtypes", "unchecked"})
public class VectorAnimation extends com.airbnb.lottie.animation.keyframe.ScaleKeyframeAnimation implements BaseAnimation<value.VectorValue, value.VectorValue> {
    public VectorAnimation(List keyframes) {
        super(keyframes);
    }
}
