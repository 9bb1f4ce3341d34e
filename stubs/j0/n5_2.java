package j0;

import androidx.compose.material.TabPosition;
import androidx.compose.material.TabRowKt;
import androidx.compose.runtime.Composer;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function3;

import static q0.AdapterRef.unwrap;

/**
 * Adapter: compose material's TabRowKt under its minified name: {@link #b} is TabRow(selectedTabIndex,
 * modifier, backgroundColor, contentColor, indicator, divider, tabs), the indicator getting the tab
 * positions as {@link i5}, and {@link #a} ScrollableTabRow(selectedTabIndex, modifier, backgroundColor,
 * contentColor, edgePadding, indicator, divider, tabs), the padding a raw Dp float; colours as raw
 * longs, with the compiled changed and default masks. The library's own compiled functions, whose
 * names Java cannot write, apply the defaults for the bits set in the mask.
 */
public final class n5_2 {
    // (7 arguments, the composer, the changed flags, the default mask)
    private static final MangledCall tabRow = new MangledCall(TabRowKt.class, "TabRow", 10);
    // (8 arguments, the composer, the changed flags, the default mask)
    private static final MangledCall scrollableTabRow = new MangledCall(TabRowKt.class, "ScrollableTabRow", 11);

    private n5_2() {
    }

    @SuppressWarnings("unchecked")
    public static void b(int selectedTabIndex, c1.f_2 modifier, long backgroundColor, long contentColor, Object indicator,
            Object divider, Object tabs, Composer composer, int changed, int defaults) {
        Function3<Object, Object, Object, Object> codeIndicator = (Function3<Object, Object, Object, Object>) indicator;
        Function3<List<TabPosition>, Object, Object, Object> realIndicator = indicator == null ? null
                : (positions, indicatorComposer, indicatorChanged) -> {
                    List<i5> wrapped = new ArrayList<>(positions.size());
                    for (TabPosition position : positions) {
                        wrapped.add(new i5(position));
                    }
                    return codeIndicator.invoke(wrapped, indicatorComposer, indicatorChanged);
                };
        tabRow.call(null, selectedTabIndex, unwrap(modifier), backgroundColor, contentColor, realIndicator, divider, tabs,
                composer, changed, defaults);
    }

    public static void a(int selectedTabIndex, Object modifier, long backgroundColor, long contentColor,
            float edgePadding, Object indicator, Object divider, Object tabs, Composer composer, int changed,
            int defaults) {
        scrollableTabRow.call(null, selectedTabIndex, unwrap(modifier), backgroundColor, contentColor,
                edgePadding, indicator, divider, tabs, composer, changed, defaults);
    }
}
