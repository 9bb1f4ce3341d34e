package q0;

import androidx.compose.runtime.OpaqueKey;

/**
 * Adapter: androidx.compose.runtime.ComposerKt under its minified name. The code reads only
 * {@link #a}, the key of composable invocations (ComposerKt's invocation, OpaqueKey("provider")),
 * where R8 left the read of the class's first field.
 */
public final class f0_2 {
    public static final p1_2 a = new p1_2(new OpaqueKey("provider"));

    private f0_2() {
    }
}
