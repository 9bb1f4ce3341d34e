package androidx.lifecycle;

/**
 * Adapter: an R8 class that merged static methods of several libraries, under its minified
 * name; here its Compose member: {@link #q} is invalidApplier (throws).
 */
public final class o_2 {
    private o_2() {
    }

    public static void q() {
        androidx.compose.runtime.ComposablesKt.invalidApplier();
    }
}
