package animation;

/** Adapter: androidx.compose.animation.EnterExitTransitionKt under an invented name (the minified {@link t.p0_2}). */
public final class EnterExitTransitionKt {
    private EnterExitTransitionKt() {
    }

    /** fadeIn(animationSpec), the default mask last */
    public static t.l1_2 fadeIn(Object spec, int defaults) {
        return t.p0_2.d(spec, defaults);
    }

    /** fadeOut(animationSpec), the default mask last */
    public static t.n1_2 fadeOut(Object spec, int defaults) {
        return t.p0_2.e(spec, defaults);
    }
}
