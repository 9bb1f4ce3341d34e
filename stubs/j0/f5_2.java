package j0;

import androidx.compose.material.TabKt;
import androidx.compose.runtime.Composer;

import static q0.AdapterRef.unwrap;

/**
 * Adapter: compose material's TabKt under its minified name: {@link #a} is Tab(selected, onClick,
 * modifier, enabled, text, icon, interactionSource, selectedContentColor, unselectedContentColor), and
 * {@link #b} Tab(selected, onClick, modifier, enabled, interactionSource, selectedContentColor,
 * unselectedContentColor, content) with the content on a ColumnScope; colours as raw longs, with the
 * compiled changed and default masks. The library's own compiled functions, whose names Java cannot
 * write, apply the defaults for the bits set in the mask.
 */
public final class f5_2 {
    // (9 arguments, the composer, the changed flags, the default mask)
    private static final MangledCall tab = new MangledCall(TabKt.class, "Tab", 12);
    // (8 arguments, the composer, the changed flags, the default mask)
    private static final MangledCall tabWithContent = new MangledCall(TabKt.class, "Tab", 11);

    private f5_2() {
    }

    public static void a(boolean selected, Object onClick, c1.f_2 modifier, boolean enabled, Object text, Object icon,
            Object interactionSource, long selectedContentColor, long unselectedContentColor, Composer composer,
            int changed, int defaults) {
        tab.call(null, selected, onClick, unwrap(modifier), enabled, text, icon, unwrap(interactionSource),
                selectedContentColor, unselectedContentColor, composer, changed, defaults);
    }

    public static void b(boolean selected, kotlin.jvm.functions.Function0<?> onClick, Object modifier,
            boolean enabled, Object interactionSource, long selectedContentColor, long unselectedContentColor,
            Object content, Composer composer, int changed, int defaults) {
        tabWithContent.call(null, selected, onClick, unwrap(modifier), enabled, unwrap(interactionSource),
                selectedContentColor, unselectedContentColor, content, composer, changed, defaults);
    }
}
