package newsfeed;

/**
 * R8's name() for the upload-status enum it unboxed to an int (spec.EventTypes: ordinal plus one;
 * 0 stands for null).
 */
public final class StatusNames {
    private static final String[] NAMES = {"null", "PROGRESS", "SUCCESS", "FAILURE", "IDLE"};

    private StatusNames() {
    }

    public static String nameOf(int status) {
        return status >= 0 && status < NAMES.length ? NAMES[status] : String.valueOf(status);
    }
}
