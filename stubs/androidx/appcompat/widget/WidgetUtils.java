package androidx.appcompat.widget;

/**
 * Adapter: Compose's updateChangedFlags and background(color) (the rectangle shape) under a third invented name in
 * this R8 host's package ({@link l_2#I}, {@link l_2#h}).
 */
public final class WidgetUtils {
    private WidgetUtils() {
    }

    public static int updateChangedFlags(int flags) {
        return l_2.I(flags);
    }

    public static c1.f_2 background(androidx.compose.ui.Modifier modifier, long color) {
        return l_2.h(modifier, color);
    }
}
