/*
 * Keeps a map from state keys to holders, plus a current key, and finds the active state value by
 * looking up that key. Activators switch the current key on and off, and a deactivation clears it
 * only if no other key has taken over since.
 */
package textinput;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import q0.q1_2;

public final class StateRegistry implements StateSource {
    public StateKey<?> currentKey;
    public final Function2<StateKey<?>, StateListener, StateValue> stateFactory;
    public final a1.w_2<StateKey<?>, StateHolder<?>> stateMap;

    /**
     * Always uses DefaultStateKey.INSTANCE as its key.
     */
    public final class StateActivator implements StateListener {
        public final StateKey<?> key;

        public StateActivator() {
            DefaultStateKey defaultKey;
            defaultKey = DefaultStateKey.INSTANCE;
            this.key = defaultKey;
        }

        @Override // textinput.StateListener
        public final void activate() {
            StateRegistry.this.currentKey = this.key;
        }

        @Override // textinput.StateListener
        public final void deactivate() {
            StateRegistry stateRegistry = StateRegistry.this;
            // Comparing first stops a deactivation from clearing a key that another activation set
            // after this one.
            if (Intrinsics.areEqual(stateRegistry.currentKey, this.key)) {
                stateRegistry.currentKey = null;
            }
        }
    }

    public StateRegistry(Function2<StateKey<?>, StateListener, StateValue> stateFactory) {
        this.stateFactory = stateFactory;
        this.stateMap = new a1.w_2<>();
    }

    public final StateValue getActiveState() {
        // Returns null when no holder is stored for the current key.
        StateHolder<?> stateHolder = this.stateMap.get(this.currentKey);
        if (stateHolder != null) {
            return stateHolder.value;
        }
        return null;
    }

    public final class StateHolder<T extends StateValue> {
        public final q1_2 refCount;
        public final T value;

        public StateHolder(T value) {
            this.value = value;
            // The reference count starts at 0; getRefCount reads it back as a Number and converts
            // it to int.
            this.refCount = androidx.lifecycle.o_2.v(0);
        }

        public final int getRefCount() {
            return ((Number) this.refCount.getValue()).intValue();
        }
    }
}
