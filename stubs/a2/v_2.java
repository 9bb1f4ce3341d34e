package a2;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.reflect.KProperty;

/**
 * Adapter: androidx.compose.ui.semantics.SemanticsPropertiesKt under its minified name: {@link #a}
 * its delegated properties (read by inlined setters and dropped: none here), {@link #d} heading.
 */
public final class v_2 {
    @SuppressWarnings("unchecked")
    public static final KProperty<Object>[] a = new KProperty[0];

    private v_2() {
    }

    public static void d(SemanticsPropertyReceiver receiver) {
        SemanticsPropertiesKt.heading(receiver);
    }
}
