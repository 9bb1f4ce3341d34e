package j0;

import androidx.compose.material.TabKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import q0.AdapterRef;

/**
 * Adapter: compose material's TabKt under its minified name: {@link #b} is Tab(selected, onClick,
 * modifier, enabled, interactionSource, selectedContentColor, unselectedContentColor, content) with
 * the content on a ColumnScope, colours as raw longs, handed to the library's mangled function.
 */
public final class f5_2 {
    private static final MangledCall tab = new MangledCall(TabKt.class, "Tab", 11);

    private f5_2() {
    }

    public static void b(boolean selected, kotlin.jvm.functions.Function0<?> onClick, Modifier modifier,
            boolean enabled, Object interactionSource, long selectedContentColor, long unselectedContentColor,
            Object content, Composer composer, int changed, int defaults) {
        tab.call(null, selected, onClick, AdapterRef.unwrap(modifier), enabled, AdapterRef.unwrap(interactionSource),
                selectedContentColor, unselectedContentColor, content, composer, changed, defaults);
    }
}
