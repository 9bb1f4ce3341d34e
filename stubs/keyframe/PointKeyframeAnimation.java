// Adapter: Lottie's PointKeyframeAnimation (com.airbnb.lottie.animation.keyframe) under the name the keyframed values use (their keyframes are plain Keyframes, not the PathKeyframes PathKeyframeAnimation casts to).
package keyframe;

import java.util.List;

@SuppressWarnings({"rawtypes", "unchecked"})
public class PointKeyframeAnimation extends com.airbnb.lottie.animation.keyframe.PointKeyframeAnimation implements BaseAnimation<android.graphics.PointF, android.graphics.PointF> {
    public PointKeyframeAnimation(List keyframes) {
        super(keyframes);
    }
}
