package strings;

/** Adapter: the StringBuilder the Kotlin compiler starts a string template with, under an invented name. */
public final class StringBuilders {
    private StringBuilders() {
    }

    public static StringBuilder of(String start) {
        return new StringBuilder(start);
    }
}
