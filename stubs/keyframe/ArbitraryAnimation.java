// Adapter: Lottie's TextKeyframeAnimation (com.airbnb.lottie.animation.keyframe) under the name the keyframed values use.
package keyframe;

import java.util.List;

@SuppressWarnings({"rawtypes", "unchecked"})
public class ArbitraryAnimation extends com.airbnb.lottie.animation.keyframe.TextKeyframeAnimation implements BaseAnimation<com.airbnb.lottie.model.DocumentData, com.airbnb.lottie.model.DocumentData> {
    public ArbitraryAnimation(List keyframes) {
        super(keyframes);
    }
}
