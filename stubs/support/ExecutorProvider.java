package support;

/** The string concatenation that the Kotlin compiler inlines for a five-part template, R8-merged under this name. */
public final class ExecutorProvider {
    private ExecutorProvider() {
    }

    public static String concatFive(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }
}
