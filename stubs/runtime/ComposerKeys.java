package runtime;

import androidx.compose.runtime.OpaqueKey;

/**
 * Adapter: androidx.compose.runtime.ComposerKt's keys under an invented name: invocationKey is the
 * key of composable invocations (OpaqueKey("provider")), as {@link q0.f0_2#a}.
 */
public final class ComposerKeys {
    public static final GroupKey invocationKey = new GroupKey(new OpaqueKey("provider"));

    private ComposerKeys() {
    }
}
