// Adapter: Lottie's BaseKeyframeAnimation (com.airbnb.lottie.animation.keyframe) as its update listener is named: UpdateListener.onUpdate is AnimationListener.onValueChanged.
package animation;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;

public final class ValueAnimation {
    private ValueAnimation() {
    }

    public interface UpdateListener extends BaseKeyframeAnimation.AnimationListener {
        void onUpdate();

        @Override
        default void onValueChanged() {
            onUpdate();
        }
    }
}
