// Adapter: Lottie's ShapeKeyframeAnimation (com.airbnb.lottie.animation.keyframe) under the name the keyframed values use.
package keyframe;

import java.util.List;

@SuppressWarnings({"rawtypes", "unchecked"})
public class PathAnimation extends com.airbnb.lottie.animation.keyframe.ShapeKeyframeAnimation implements BaseAnimation<com.airbnb.lottie.model.content.ShapeData, android.graphics.Path> {
    public PathAnimation(List keyframes) {
        super(keyframes);
    }
}
