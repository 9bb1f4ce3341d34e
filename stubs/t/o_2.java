package t;

/** Adapter: androidx.compose.animation.AnimatedContentTransitionScope under its minified name, holding the real one ({@link b_2} hands it to the transition spec as this type). */
public final class o_2 implements q0.AdapterRef {
    public final androidx.compose.animation.AnimatedContentTransitionScope<?> real;

    public o_2(androidx.compose.animation.AnimatedContentTransitionScope<?> real) {
        this.real = real;
    }

    @Override
    public Object real() {
        return real;
    }
}
