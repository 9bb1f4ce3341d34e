package checks;

/**
 * kotlin.jvm.internal.Intrinsics's checkNotNullParameter under an invented name. An enum that R8
 * unboxed comes as an int (its ordinal plus one), where 0 stands for null.
 */
public final class Validator {
    private Validator() {
    }

    public static void validate(int value, String paramName) {
        if (value == 0) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, paramName);
        }
    }
}
