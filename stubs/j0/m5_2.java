package j0;

import androidx.compose.material.TabPosition;
import androidx.compose.material.TabRowDefaults;
import androidx.compose.ui.Modifier;

/**
 * Adapter: compose material's TabRowDefaults under its minified name: {@link #a_5} the object,
 * {@link #c} Modifier.tabIndicatorOffset(tabPosition) on the empty modifier (the position as the
 * library's class or as its {@link i5} holder).
 */
public final class m5_2 {
    public static final m5_2 a_5 = new m5_2();

    private m5_2() {
    }

    public static c1.f_2 c(i5 currentTabPosition) {
        return c(currentTabPosition.real);
    }

    public static c1.f_2 c(TabPosition currentTabPosition) {
        return c1.f_2.of(TabRowDefaults.INSTANCE.tabIndicatorOffset(Modifier.Companion, currentTabPosition));
    }
}
