package sp;

/** Hilt's {@link dagger.hilt.internal.Preconditions} under its minified name the code uses: {@code c} is {@code checkState}. */
public final class c_2 {
    private c_2() {
    }

    public static void c(boolean expression, String message) {
        dagger.hilt.internal.Preconditions.checkState(expression, message);
    }
}
