/**
 * Adapter: runtime-livedata's observeAsState effect (the DisposableEffect body of
 * LiveData.observeAsState) under its minified name: observes the live data for the owner into the
 * state, and removes the observer on dispose.
 */
package y0;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class c_2 implements Function1<DisposableEffectScope, DisposableEffectResult> {
    private final LiveData<Object> liveData;
    private final LifecycleOwner owner;
    private final MutableState<Object> state;

    @SuppressWarnings("unchecked")
    public c_2(LiveData<?> liveData, LifecycleOwner owner, MutableState<?> state) {
        this.liveData = (LiveData<Object>) liveData;
        this.owner = owner;
        this.state = (MutableState<Object>) state;
    }

    @Override
    public DisposableEffectResult invoke(DisposableEffectScope scope) {
        Observer<Object> observer = state::setValue;
        liveData.observe(owner, observer);
        return () -> liveData.removeObserver(observer);
    }
}
