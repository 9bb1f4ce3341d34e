package b0;

import androidx.compose.foundation.lazy.grid.GridItemSpan;
import androidx.compose.foundation.lazy.grid.LazyGridSpanKt;

/**
 * Adapter: androidx.compose.foundation.lazy.grid.GridItemSpan boxed, under its minified name: a span
 * of so many cells, handed to the library as the real boxed GridItemSpan.
 */
public final class c_2 implements q0.AdapterRef {
    private static final j0.MangledCall BOX = new j0.MangledCall(GridItemSpan.class, "box", 1);

    public final int currentLineSpan;

    public c_2(int currentLineSpan) {
        this.currentLineSpan = currentLineSpan;
    }

    @Override
    public Object real() {
        return BOX.call(null, LazyGridSpanKt.GridItemSpan(currentLineSpan));
    }
}
