package text;

/**
 * The compiler's string-template builder under an invented name: build starts a StringBuilder
 * with the three parts in order, for a caller to finish.
 */
public final class MessageBuilder {
    private MessageBuilder() {
    }

    public static StringBuilder build(String first, String second, String third) {
        return new StringBuilder().append(first).append(second).append(third);
    }
}
