package app.analytics;

/**
 * These are boxed Integers, and values above 127 are not cached. Compare them with equals, never
 * ==.
 */
public final class ErrorCodes {
    public static final Integer CODE_40048 = 40048;
    public static final Integer CODE_46128 = 46128;
    public static final Integer CODE_46585 = 46585;
    public static final Integer CODE_57236 = 57236;
    public static final Integer CODE_59556 = 59556;
    public static final Integer CODE_115937 = 115937;
    public static final Integer CODE_115938 = 115938;
    public static final Integer CODE_115941 = 115941;
    public static final Integer CODE_115939 = 115939;
    public static final Integer CODE_116633 = 116633;
    public static final Integer CODE_40756 = 40756;
}
