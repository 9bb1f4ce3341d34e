package enums;

/** kotlin.jvm.internal.Intrinsics's checkNotNullParameter for an enum R8 unboxed to an int (0 is null), under an invented name (hands on to checks.EnumChecks). */
public final class UnboxedEnumChecks {
    private UnboxedEnumChecks() {
    }

    public static void checkNotNull(int value, String paramName) {
        checks.EnumChecks.checkNotNull(value, paramName);
    }
}
