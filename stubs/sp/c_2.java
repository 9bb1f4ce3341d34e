package sp;

/**
 * A class R8 merged, under its minified name: {@code c} is Hilt's
 * {@link dagger.hilt.internal.Preconditions} checkState.
 */
public final class c_2 {
    private c_2() {
    }

    public static void c(boolean expression, String message) {
        dagger.hilt.internal.Preconditions.checkState(expression, message);
    }
}
