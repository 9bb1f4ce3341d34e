package util;

/**
 * One step of a Kotlin data class hashCode for an Int field, under the invented name the form's
 * progress data calls: (hash + value) * multiplier (an Int hashes to itself).
 */
public final class MessageBuilder {
    private MessageBuilder() {
    }

    public static int combineHash(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }
}
