package strings;

/** Adapter: the string concatenation that the Kotlin compiler inlines, under an invented name. */
public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(String a, int b, String c, int d, String e) {
        return a + b + c + d + e;
    }
}
