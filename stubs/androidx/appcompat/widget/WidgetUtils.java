package androidx.appcompat.widget;

/** Adapter: Compose's updateChangedFlags under a third invented name in this R8 host's package ({@link l_2#I}). */
public final class WidgetUtils {
    private WidgetUtils() {
    }

    public static int updateChangedFlags(int flags) {
        return l_2.I(flags);
    }
}
