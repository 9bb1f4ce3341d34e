package q0;

/** Adapter: androidx.compose.runtime.MutableFloatState under its minified name (a float state read boxed). */
public interface u2_2 extends d3<Float> {
}
