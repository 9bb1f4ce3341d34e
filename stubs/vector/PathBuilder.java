package vector;

import androidx.compose.ui.graphics.vector.PathNode.Close;
import androidx.compose.ui.graphics.vector.PathNode.LineTo;
import androidx.compose.ui.graphics.vector.PathNode.MoveTo;
import androidx.compose.ui.graphics.vector.PathNode.RelativeCurveTo;
import androidx.compose.ui.graphics.vector.PathNode.RelativeHorizontalTo;
import androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo;
import androidx.compose.ui.graphics.vector.PathNode.RelativeVerticalTo;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter: androidx.compose.ui.graphics.vector.PathBuilder under an invented name: each call adds the real
 * PathNode to {@link #_nodes}, as the library's builder does.
 */
public final class PathBuilder {
    /**
     * The list is public here, whereas Compose's PathBuilder keeps it private and exposes it only
     * through its nodes property.
     */
    public final List<androidx.compose.ui.graphics.vector.PathNode> _nodes = new ArrayList<>();

    public PathBuilder addNode(PathNode node) {
        _nodes.add(node.real);
        return this;
    }

    public PathBuilder moveTo(float x, float y) {
        _nodes.add(new MoveTo(x, y));
        return this;
    }

    public PathBuilder lineTo(float x, float y) {
        _nodes.add(new LineTo(x, y));
        return this;
    }

    public PathBuilder lineToRelative(float dx, float dy) {
        _nodes.add(new RelativeLineTo(dx, dy));
        return this;
    }

    public PathBuilder horizontalLineToRelative(float dx) {
        _nodes.add(new RelativeHorizontalTo(dx));
        return this;
    }

    public PathBuilder verticalLineToRelative(float dy) {
        _nodes.add(new RelativeVerticalTo(dy));
        return this;
    }

    public PathBuilder curveToRelative(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        _nodes.add(new RelativeCurveTo(dx1, dy1, dx2, dy2, dx3, dy3));
        return this;
    }

    public PathBuilder close() {
        _nodes.add(Close.INSTANCE);
        return this;
    }
}
