package j0;

import androidx.compose.runtime.saveable.SaverScope;

import kotlin.jvm.functions.Function2;

/**
 * Adapter: compose material's SwipeableState Saver save step under its minified name ({@link #z}):
 * the state's current value.
 */
public final class n4_2 implements Function2<SaverScope, p4_2<?>, Object> {
    public static final n4_2 z = new n4_2();

    private n4_2() {
    }

    @Override
    public Object invoke(SaverScope scope, p4_2<?> state) {
        return state.getCurrentValue();
    }
}
