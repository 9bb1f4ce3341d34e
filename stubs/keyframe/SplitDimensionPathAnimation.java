// Adapter: Lottie's SplitDimensionPathKeyframeAnimation (com.airbnb.lottie.animation.keyframe) under the name the keyframed values use.
package keyframe;

import android.graphics.PointF;

public class SplitDimensionPathAnimation extends com.airbnb.lottie.animation.keyframe.SplitDimensionPathKeyframeAnimation implements BaseAnimation<PointF, PointF> {
    public SplitDimensionPathAnimation(FloatAnimation x, FloatAnimation y) {
        super(x, y);
    }
}
