package hiltsupport;

/** Hilt's {@link dagger.hilt.internal.Preconditions} under the name the code uses: {@code check} is {@code checkState}. */
public final class StateChecks {
    private StateChecks() {
    }

    public static void check(boolean expression, String message) {
        dagger.hilt.internal.Preconditions.checkState(expression, message);
    }
}
