package androidx.lifecycle;

/**
 * One step of a Kotlin data class hashCode, under the invented name the code uses:
 * (hash + value.hashCode()) * multiplier.
 */
public final class HashUtils {
    private HashUtils() {
    }

    public static int accumulateHash(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int combine(Object value, int hash, int multiplier) {
        return accumulateHash(value, hash, multiplier);
    }
}
