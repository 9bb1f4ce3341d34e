package text;

/**
 * The head of a Kotlin data class toString under an invented name: the class name and first
 * label, the first value, then the next label.
 */
public final class BuilderText {
    private BuilderText() {
    }

    public static StringBuilder start(String head, Object value, String next) {
        StringBuilder sb = new StringBuilder(head);
        sb.append(value);
        sb.append(next);
        return sb;
    }
}
