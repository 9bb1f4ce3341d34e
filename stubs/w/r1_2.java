package w;

/** Adapter: androidx.compose.foundation.gestures.TransformableState under its minified name, holding the real one ({@link #real}). */
public interface r1_2 extends q0.AdapterRef {
    androidx.compose.foundation.gestures.TransformableState real();
}
