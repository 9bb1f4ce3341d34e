/*
 * Calls Compose's LazyVerticalGrid with each argument passed through q0.AdapterRef.unwrap, and
 * hands the content lambda its grid scope as q0_2.
 */
package b0;

import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.foundation.lazy.grid.LazyGridScope;

import kotlin.jvm.functions.Function1;

/**
 * Adapter: androidx.compose.foundation.lazy.grid.LazyGridDslKt under its minified name: {@link #a} is
 * LazyVerticalGrid, its content given its scope as {@link q0_2}.
 */
public final class f_2 {
    private f_2() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void a(GridCells columns, androidx.compose.ui.Modifier modifier, Object state, Object contentPadding,
            boolean reverseLayout, Object verticalArrangement, Object horizontalArrangement, Object flingBehavior,
            boolean userScrollEnabled, Function1 content, androidx.compose.runtime.Composer composer, int changed,
            int defaults) {
        androidx.compose.foundation.lazy.grid.LazyGridDslKt.LazyVerticalGrid(
                (GridCells) q0.AdapterRef.unwrap(columns), (androidx.compose.ui.Modifier) q0.AdapterRef.unwrap(modifier),
                (androidx.compose.foundation.lazy.grid.LazyGridState) q0.AdapterRef.unwrap(state),
                (androidx.compose.foundation.layout.PaddingValues) q0.AdapterRef.unwrap(contentPadding), reverseLayout,
                (androidx.compose.foundation.layout.Arrangement.Vertical) q0.AdapterRef.unwrap(verticalArrangement),
                (androidx.compose.foundation.layout.Arrangement.Horizontal) q0.AdapterRef.unwrap(horizontalArrangement),
                (androidx.compose.foundation.gestures.FlingBehavior) q0.AdapterRef.unwrap(flingBehavior),
                userScrollEnabled, (Function1<LazyGridScope, kotlin.Unit>) scope -> {
                    content.invoke(q0_2.of(scope));
                    return kotlin.Unit.INSTANCE;
                }, composer, changed, defaults);
    }
}
