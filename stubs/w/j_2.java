package w;

/** Adapter: foundation's DefaultTransformableState under its minified name: TransformableState(onTransformation). */
public final class j_2 implements r1_2 {
    private final androidx.compose.foundation.gestures.TransformableState real;

    public j_2(s1_2 onTransformation) {
        this.real = androidx.compose.foundation.gestures.TransformableStateKt.TransformableState(onTransformation);
    }

    @Override
    public androidx.compose.foundation.gestures.TransformableState real() {
        return real;
    }
}
