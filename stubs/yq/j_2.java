package yq;

/**
 * What is left of kotlin.jvm.internal.Intrinsics under its minified name: j, the stack-trace
 * trimming of the package-private sanitizeStackTrace. Other callers use the real Intrinsics.
 */
public final class j_2 {
    private j_2() {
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
