package material3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * Adapter: material3's BadgeKt under an invented name: a is Badge(modifier, containerColor, contentColor, content),
 * colours as raw longs, with the compiled default mask (mangled in the library: called through {@link j0.MangledCall}).
 */
public final class BadgeKt {
    private static final j0.MangledCall BADGE = new j0.MangledCall(androidx.compose.material3.BadgeKt.class, "Badge", 7);

    private BadgeKt() {
    }

    public static void a(Modifier modifier, long containerColor, long contentColor, Object content, Composer composer,
            int changed, int defaults) {
        BADGE.call(null, q0.AdapterRef.unwrap(modifier), containerColor, contentColor, content, composer, changed,
                defaults);
    }
}
