package androidx.lifecycle;

/**
 * kotlin.jvm.internal.Intrinsics's checkNotNullParameter for an enum that R8 unboxed to an int
 * (its ordinal plus one, 0 standing for null), under an invented name; see {@link r1.Preconditions}.
 */
public final class ObjectUtils {
    private ObjectUtils() {
    }

    public static void checkEnumValue(int value, String paramName) {
        r1.Preconditions.checkEnumValue(value, paramName);
    }
}
