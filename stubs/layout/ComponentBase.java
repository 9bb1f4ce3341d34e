// Adapter: the MeasureResult that Compose's MeasureScope.layout(width, height, alignmentLines, placementBlock) builds
// (an anonymous class of the library), made here by the constructor R8 left; it hands on to the scope's own layout().
package layout;

import androidx.compose.ui.layout.AlignmentLine;
import androidx.compose.ui.layout.MeasureResult;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class ComponentBase implements MeasureResult {
    private final MeasureResult real;

    @SuppressWarnings("unchecked")
    public ComponentBase(int width, int height, LayoutScope scope, Map alignmentLines, Function1 placementBlock) {
        real = scope.layout(width, height, alignmentLines, placementBlock);
    }

    @Override
    public int getWidth() {
        return real.getWidth();
    }

    @Override
    public int getHeight() {
        return real.getHeight();
    }

    @Override
    public Map<AlignmentLine, Integer> getAlignmentLines() {
        return real.getAlignmentLines();
    }

    @Override
    public Function1 getRulers() {
        return real.getRulers();
    }

    @Override
    public void placeChildren() {
        real.placeChildren();
    }
}
