package q0;

import androidx.compose.runtime.OpaqueKey;

/** Adapter: androidx.compose.runtime.OpaqueKey under its minified name, holding the real key. */
public final class p1_2 implements AdapterRef {
    private final OpaqueKey real;

    public p1_2(OpaqueKey real) {
        this.real = real;
    }

    @Override
    public Object real() {
        return real;
    }
}
