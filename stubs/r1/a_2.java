package r1;

/** kotlin.jvm.internal.Intrinsics's checkNotNullParameter under its minified name, for an enum R8 unboxed to an int: b. */
public final class a_2 {
    private a_2() {
    }

    public static void b(int value, String paramName) {
        Preconditions.checkEnumValue(value, paramName);
    }
}
