// Adapter: Lottie's GradientColorKeyframeAnimation (com.airbnb.lottie.animation.keyframe) under the name the keyframed values use.
package keyframe;

import java.util.List;

@SuppressWarnings({"rawtypes", "unchecked"})
public class ShapeAnimation extends com.airbnb.lottie.animation.keyframe.GradientColorKeyframeAnimation implements BaseAnimation<content.ShapeData, content.ShapeData> {
    public ShapeAnimation(List keyframes) {
        super(keyframes);
    }
}
