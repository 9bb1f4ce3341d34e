package g2;

/** Hilt's {@link dagger.hilt.internal.Preconditions} under its minified name the code uses: {@code h} is {@code checkState}. */
public final class v_2 {
    private v_2() {
    }

    public static void h(boolean expression, String message) {
        dagger.hilt.internal.Preconditions.checkState(expression, message);
    }
}
