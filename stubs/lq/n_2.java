package lq;

/** The hash code of a Long that the Kotlin compiler calls for a data class field, under a minified name: d(value). */
public final class n_2 {
    private n_2() {
    }

    public static int d(long value) {
        return Long.hashCode(value);
    }
}
