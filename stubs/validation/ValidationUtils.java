package validation;

/**
 * kotlin.jvm.internal.Intrinsics's checkNotNullParameter under another invented name (the same
 * check as ValueChecks), for an enum that R8 unboxed to an int, where 0 stands for null.
 */
public final class ValidationUtils {
    private ValidationUtils() {
    }

    public static void checkEnumValue(int value, String paramName) {
        checks.EnumChecks.checkNotNull(value, paramName);
    }
}
