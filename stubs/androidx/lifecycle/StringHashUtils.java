package androidx.lifecycle;

/**
 * One step of a Kotlin data class hashCode, under another invented name the code uses (the same
 * step as HashUtils): (hash + value.hashCode()) * multiplier.
 */
public final class StringHashUtils {
    private StringHashUtils() {
    }

    public static int combine(Object value, int hash, int multiplier) {
        return HashUtils.accumulateHash(value, hash, multiplier);
    }
}
