package b0;

import androidx.compose.foundation.lazy.grid.GridCells;

/**
 * Adapter: androidx.compose.foundation.lazy.grid.GridCells under its minified name; {@link a_2} is the
 * grid of fixed columns as the code makes it, without its count (judgement: two, a phone's product grid).
 */
public interface b_2 extends GridCells {
    final class a_2 implements b_2, q0.AdapterRef {
        private final GridCells.Fixed real = new GridCells.Fixed(2);

        @Override
        public Object real() {
            return real;
        }

        @Override
        public java.util.List<Integer> calculateCrossAxisCellSizes(androidx.compose.ui.unit.Density density,
                int availableSize, int spacing) {
            return real.calculateCrossAxisCellSizes(density, availableSize, spacing);
        }
    }
}
