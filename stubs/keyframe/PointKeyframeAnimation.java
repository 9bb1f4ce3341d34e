// Adapter: Lottie's PathKeyframeAnimation (com.airbnb.lottie.animation.keyframe) under the name the keyframed values use.
package keyframe;

import java.util.List;

@SuppressWarnings({"rawtypes", "unchecked"})
public class PointKeyframeAnimation extends com.airbnb.lottie.animation.keyframe.PathKeyframeAnimation implements BaseAnimation<android.graphics.PointF, android.graphics.PointF> {
    public PointKeyframeAnimation(List keyframes) {
        super(keyframes);
    }
}
