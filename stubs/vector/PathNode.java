package vector;

/**
 * Adapter: androidx.compose.ui.graphics.vector.PathNode's reflective curves under an invented name, each holding
 * the real node ({@link PathBuilder#addNode} adds it).
 */
public abstract class PathNode {
    /**
     * Unlike Compose's node classes, these are not path nodes themselves; each wraps one, which
     * PathBuilder.addNode adds.
     */
    final androidx.compose.ui.graphics.vector.PathNode real;

    PathNode(androidx.compose.ui.graphics.vector.PathNode real) {
        this.real = real;
    }

    public static final class ReflectiveCurveTo extends PathNode {
        public ReflectiveCurveTo(float x1, float y1, float x2, float y2) {
            super(new androidx.compose.ui.graphics.vector.PathNode.ReflectiveCurveTo(x1, y1, x2, y2));
        }
    }

    public static final class RelativeReflectiveCurveTo extends PathNode {
        public RelativeReflectiveCurveTo(float dx1, float dy1, float dx2, float dy2) {
            super(new androidx.compose.ui.graphics.vector.PathNode.RelativeReflectiveCurveTo(dx1, dy1, dx2, dy2));
        }
    }
}
