package androidx.lifecycle;

/** Adapter: androidx.compose.runtime.ComposablesKt under an invented name in this package: invalidApplier. */
public final class ComposablesKt {
    private ComposablesKt() {
    }

    public static void invalidApplier() {
        androidx.compose.runtime.ComposablesKt.invalidApplier();
    }
}
