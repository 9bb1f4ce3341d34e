package androidx.lifecycle;

/** Adapter: androidx.compose.runtime.ComposablesKt under a second invented name in this package ({@link ComposablesKt}): invalidApplier. */
public final class ComposeUtils {
    private ComposeUtils() {
    }

    public static void invalidApplier() {
        ComposablesKt.invalidApplier();
    }
}
