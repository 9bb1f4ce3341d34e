package j0;

import androidx.compose.material.TabRowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import q0.AdapterRef;

/**
 * Adapter: compose material's TabRowKt under its minified name: {@link #a} is ScrollableTabRow
 * (selectedTabIndex, modifier, backgroundColor, contentColor, edgePadding, indicator, divider, tabs),
 * colours as raw longs and the padding as a raw Dp float, handed to the library's mangled function.
 */
public final class n5_2 {
    private static final MangledCall scrollableTabRow = new MangledCall(TabRowKt.class, "ScrollableTabRow", 11);

    private n5_2() {
    }

    public static void a(int selectedTabIndex, Modifier modifier, long backgroundColor, long contentColor,
            float edgePadding, Object indicator, Object divider, Object tabs, Composer composer, int changed,
            int defaults) {
        scrollableTabRow.call(null, selectedTabIndex, AdapterRef.unwrap(modifier), backgroundColor, contentColor,
                edgePadding, indicator, divider, tabs, composer, changed, defaults);
    }
}
