package yq;

import kotlin.jvm.internal.Intrinsics;

/**
 * Adapter for kotlin.jvm.internal.Intrinsics under its minified name (f checkNotNullParameter,
 * a areEqual, e checkNotNullExpressionValue, c checkNotNull, j the stack-trace trimming of the
 * package-private sanitizeStackTrace). All but j hand on to the real Intrinsics.
 */
public final class j_2 {
    private j_2() {
    }

    public static void f(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean a(Double first, Double second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean a(Float first, Float second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void e(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void c(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /** Drops the frames of {@code className} from the top of the stack trace of {@code throwable}. */
    public static <T extends Throwable> T j(String className, T throwable) {
        StackTraceElement[] trace = throwable.getStackTrace();
        int last = -1;
        for (int i = 0; i < trace.length; i++) {
            if (className.equals(trace[i].getClassName())) {
                last = i;
            }
        }
        throwable.setStackTrace(java.util.Arrays.copyOfRange(trace, last + 1, trace.length));
        return throwable;
    }
}
