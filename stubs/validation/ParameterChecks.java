package validation;

/**
 * kotlin.jvm.internal.Intrinsics's checkNotNullParameter under an invented name, for an enum that
 * R8 unboxed to an int (its ordinal plus one), where 0 stands for null.
 */
public final class ParameterChecks {
    private ParameterChecks() {
    }

    public static void checkParameter(int value, String paramName) {
        checks.EnumChecks.checkNotNull(value, paramName);
    }
}
