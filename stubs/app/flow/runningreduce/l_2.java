package app.flow.runningreduce;

import androidx.paging.CachedPagingDataKt;
import androidx.paging.PagingData;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

/** Paging's {@code cachedIn(flow, scope)} under its minified name {@code l_2.a}. */
public final class l_2 {
    private l_2() {
    }

    public static <T> Flow<PagingData<T>> a(Flow<PagingData<T>> flow, CoroutineScope scope) {
        return CachedPagingDataKt.cachedIn(flow, scope);
    }
}
