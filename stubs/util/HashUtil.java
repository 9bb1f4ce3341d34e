package util;

/**
 * The last two steps of a Safe Args NavDirections hashCode, outlined under the name the my team
 * newsfeed's generated action arguments call: (hash + fieldHash) * multiplier + actionId.
 */
public final class HashUtil {
    private HashUtil() {
    }

    public static int combine(int hash, int fieldHash, int multiplier, int actionId) {
        return (hash + fieldHash) * multiplier + actionId;
    }
}
