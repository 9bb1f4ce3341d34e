package app.product.swipe;

import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** The span of a section header in the search results grid: the whole line (GridItemSpan(maxLineSpan)). */
public final class FullWidthSpan extends Lambda<Object> implements Function1<LazyGridItemSpanScope, Object> {
    public static final FullWidthSpan INSTANCE = new FullWidthSpan();
    private static final j0.MangledCall BOX =
            new j0.MangledCall(androidx.compose.foundation.lazy.grid.GridItemSpan.class, "box", 1);

    private FullWidthSpan() {
        super(1);
    }

    @Override
    public Object invoke(LazyGridItemSpanScope scope) {
        return BOX.call(null, androidx.compose.foundation.lazy.grid.LazyGridSpanKt.GridItemSpan(scope.getMaxLineSpan()));
    }
}
