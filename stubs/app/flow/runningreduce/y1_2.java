package app.flow.runningreduce;

import androidx.paging.Pager;
import androidx.paging.PagingData;
import androidx.paging.PagingSource;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.Flow;

/**
 * Paging's {@link Pager} under its minified name (the real class is final, so this holds one):
 * {@code a} is its {@code flow}.
 */
public final class y1_2<Key, Value> {
    public final Flow<PagingData<Value>> a;

    public y1_2(z1_2 config, Function0<? extends PagingSource<Key, Value>> pagingSourceFactory) {
        this.a = new Pager<>(config.config, pagingSourceFactory).getFlow();
    }
}
