package util;

/**
 * One step of a Kotlin data class hashCode for a Float field, under the invented name the form's
 * progress data calls: (hash + Float.hashCode(value)) * multiplier.
 */
public final class MessageBuilder {
    private MessageBuilder() {
    }

    public static int combineHash(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }
}
