package text;

/**
 * Adapter: androidx.compose.ui.text.AnnotatedString under an invented name: {@code value} the minified adapter
 * ({@link c2.b_2}) it was built as; {@link Builder} is its Builder ({@link textstyle.AnnotatedString.Builder}).
 */
public final class AnnotatedString {
    public final c2.b_2 value;

    private AnnotatedString(c2.b_2 value) {
        this.value = value;
    }

    public static final class Builder {
        private final textstyle.AnnotatedString.Builder builder = new textstyle.AnnotatedString.Builder();

        public void append(String text) {
            builder.append(text);
        }

        public int pushStyle(Object style) {
            return builder.pushStyle(style);
        }

        public void pop(int index) {
            builder.pop(index);
        }

        public AnnotatedString toAnnotatedString() {
            return new AnnotatedString(builder.toAnnotatedString());
        }
    }
}
