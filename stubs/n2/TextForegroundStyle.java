package n2;

import kotlin.jvm.functions.Function0;

/**
 * Compose's TextForegroundStyle (internal to compose-ui-text) as R8 merged its helpers into
 * app.shop.model.ExecutorProvider, which nothing calls: a colour or brush with an alpha; takeOrElse
 * keeps this style unless it is Unspecified.
 */
public interface TextForegroundStyle {
    float getAlpha();

    default TextForegroundStyle takeOrElse(Function0<? extends TextForegroundStyle> other) {
        return this == Unspecified.INSTANCE ? other.invoke() : this;
    }

    final class Unspecified implements TextForegroundStyle {
        public static final Unspecified INSTANCE = new Unspecified();

        private Unspecified() {
        }

        @Override
        public float getAlpha() {
            return Float.NaN;
        }
    }
}
