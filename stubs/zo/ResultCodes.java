// Stand-in for the result-code holder (library not identified) whose static field MultiArgTask's case 1 reads.
package zo;

public final class ResultCodes {
    public static int code;

    private ResultCodes() {
    }
}
