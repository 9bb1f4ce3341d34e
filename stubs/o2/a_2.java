package o2;

/** Adapter: Compose's Constraints (a value class, a long) under its minified name: {@link #h} maxWidth, {@link #g} maxHeight. */
public final class a_2 {
    private static final j0.MangledCall MAX_WIDTH = new j0.MangledCall(androidx.compose.ui.unit.Constraints.class, "getMaxWidth", 1);
    private static final j0.MangledCall MAX_HEIGHT = new j0.MangledCall(androidx.compose.ui.unit.Constraints.class, "getMaxHeight", 1);

    private a_2() {
    }

    public static int h(long constraints) {
        return (Integer) MAX_WIDTH.call(null, constraints);
    }

    public static int g(long constraints) {
        return (Integer) MAX_HEIGHT.call(null, constraints);
    }
}
