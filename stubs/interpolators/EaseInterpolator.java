package interpolators;

import android.view.animation.Interpolator;

/** Stand-in for the particle library's easing interpolator: ease in and out. */
public final class EaseInterpolator implements Interpolator {
    @Override
    public float getInterpolation(float input) {
        return (float) (Math.cos((input + 1) * Math.PI) / 2.0) + 0.5f;
    }
}
