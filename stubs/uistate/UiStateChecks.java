package uistate;

/**
 * kotlin.jvm.internal.Intrinsics's checkNotNull under an invented name, for a screen state that
 * R8 unboxed to an int (its ordinal plus one), where 0 stands for null.
 */
public final class UiStateChecks {
    private UiStateChecks() {
    }

    public static void checkNotNull(int value, String name) {
        checks.EnumChecks.checkNotNull(value, name);
    }
}
