package v4;

import androidx.compose.runtime.Composer;
import androidx.paging.PagingData;
import androidx.paging.compose.LazyPagingItemsKt;

import java.util.Map;
import java.util.WeakHashMap;

import kotlinx.coroutines.flow.Flow;

/**
 * Paging Compose's {@code collectAsLazyPagingItems(flow)} under its minified name {@code g_2.a},
 * as the code calls it (with the composer and no other argument). One {@link a_2} is kept for each
 * real LazyPagingItems, so the same items come back on each recomposition.
 */
public final class g_2 {
    private static final Map<androidx.paging.compose.LazyPagingItems<?>, a_2<?>> WRAPPERS = new WeakHashMap<>();

    private g_2() {
    }

    @SuppressWarnings("unchecked")
    public static <T> a_2<T> a(Flow<PagingData<T>> flow, Composer composer) {
        androidx.paging.compose.LazyPagingItems<T> items = LazyPagingItemsKt.collectAsLazyPagingItems(flow, null, composer, 0, 1);
        synchronized (WRAPPERS) {
            a_2<T> wrapper = (a_2<T>) WRAPPERS.get(items);
            if (wrapper == null) {
                wrapper = new a_2<>(items);
                WRAPPERS.put(items, wrapper);
            }
            return wrapper;
        }
    }
}
