package checks;

/**
 * kotlin.jvm.internal.Intrinsics's checkNotNullParameter under an invented name. An enum that R8
 * unboxed comes as an int (its ordinal plus one), where 0 stands for null.
 */
public final class Preconditions {
    private Preconditions() {
    }

    public static void checkEnumNotNull(int value, String paramName) {
        if (value == 0) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, paramName);
        }
    }
}
