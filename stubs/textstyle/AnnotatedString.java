package textstyle;

/**
 * Adapter: androidx.compose.ui.text.AnnotatedString under an invented name; the minified
 * {@link c2.b_2} implements it. {@link Builder} is its Builder (the minified {@link c2.b_2.a_2}), by real and minified member names.
 */
public interface AnnotatedString extends q0.AdapterRef {
    final class Builder {
        private final c2.b_2.a_2 builder = new c2.b_2.a_2();

        public void append(String text) {
            builder.c(text);
        }

        public int pushStyle(Object style) {
            return builder.e(style);
        }

        public void pop(int index) {
            builder.d(index);
        }

        public c2.b_2 toAnnotatedString() {
            return builder.f();
        }

        /** append, pushStyle and toAnnotatedString under their minified names */
        public void c(String text) {
            builder.c(text);
        }

        public int e(Object style) {
            return builder.e(style);
        }

        public c2.b_2 f() {
            return builder.f();
        }
    }
}
