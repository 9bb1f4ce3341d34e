package j0;

import androidx.compose.material.SwipeableDefaults;

/**
 * Adapter: compose material's SwipeableDefaults under its minified name: {@link #a} the
 * AnimationSpec, {@link #b} the VelocityThreshold (a Dp, as its value).
 */
public final class g4_2 {
    public static final u.r0_2<Float> a = new u.r0_2<>(SwipeableDefaults.INSTANCE.getAnimationSpec());
    public static final float b =
            (Float) new MangledCall(SwipeableDefaults.class, "getVelocityThreshold", 0).call(SwipeableDefaults.INSTANCE);

    private g4_2() {
    }
}
