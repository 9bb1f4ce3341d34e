package androidx.lifecycle;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * Adapter: androidx.lifecycle.CoroutineLiveData (what liveData { } and asLiveData make) under its
 * minified name: a MediatorLiveData fed by the real one; k is setValue, i postValue.
 */
public class h_2<T> extends MediatorLiveData<T> {
    @SuppressWarnings("unchecked")
    public h_2(CoroutineContext context, long timeoutInMs, Function2 block) {
        addSource(new CoroutineLiveData<T>(context, timeoutInMs, block), this::setValue);
    }

    public void k(T value) {
        setValue(value);
    }

    public void i(T value) {
        postValue(value);
    }
}
