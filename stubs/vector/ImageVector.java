package vector;

import java.util.List;

/**
 * Adapter: androidx.compose.ui.graphics.vector.ImageVector and its Builder under an invented name, each on the
 * minified {@link l1.c_2} (the real vector is {@link #real()}); Builder.c is materialPath's addPath.
 */
public final class ImageVector implements q0.AdapterRef {
    private final l1.c_2 vector;

    ImageVector(l1.c_2 vector) {
        this.vector = vector;
    }

    @Override
    public Object real() {
        return vector.real();
    }

    public static final class Builder {
        private final l1.c_2.a_2 builder;

        public Builder(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight,
                long tintColor, int tintBlendMode, boolean autoMirror, int defaults) {
            builder = new l1.c_2.a_2(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor,
                    tintBlendMode, autoMirror, defaults);
        }

        public static void c(Builder builder, List<androidx.compose.ui.graphics.vector.PathNode> pathData, Object fill) {
            l1.c_2.a_2.c(builder.builder, pathData, fill);
        }

        public ImageVector build() {
            return new ImageVector(builder.d());
        }
    }
}
