// Adapter: Lottie's Keyframe (com.airbnb.lottie.value) under the name the keyframed values use: the two-value form (no composition, no interpolator, all frames), and isStaticKeyframe for isStatic.
package value;

public class Keyframe<T> extends com.airbnb.lottie.value.Keyframe<T> {
    public Keyframe(T startValue, T endValue) {
        super(null, startValue, endValue, null, Float.MIN_VALUE, Float.MAX_VALUE);
    }

    public boolean isStaticKeyframe() {
        return isStatic();
    }
}
