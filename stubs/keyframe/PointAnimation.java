// Adapter: Lottie's PointKeyframeAnimation (com.airbnb.lottie.animation.keyframe) under the name the keyframed values use.
package keyframe;

import java.util.List;

@SuppressWarnings({"rawtypes", "unchecked"})
public class PointAnimation extends com.airbnb.lottie.animation.keyframe.PointKeyframeAnimation implements BaseAnimation<android.graphics.PointF, android.graphics.PointF> {
    public PointAnimation(List keyframes) {
        super(keyframes);
    }
}
