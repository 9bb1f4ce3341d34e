package foundation;

import androidx.compose.foundation.layout.OffsetKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Adapter: compose foundation's internal OffsetElement (what Modifier.offset(x, y) adds) under an invented name, the
 * offsets in dp; it hands on to the real offset modifier.
 */
public final class OffsetShift implements Modifier, q0.AdapterRef {
    private static final j0.MangledCall OFFSET = new j0.MangledCall(OffsetKt.class, "offset", 3);
    private final Modifier real;

    public OffsetShift(float x, float y) {
        real = (Modifier) OFFSET.call(null, Modifier.Companion, x, y);
    }

    @Override
    public Object real() {
        return real;
    }

    @Override
    public <R> R foldIn(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
        return real.foldIn(initial, operation);
    }

    @Override
    public <R> R foldOut(R initial, Function2<? super Element, ? super R, ? extends R> operation) {
        return real.foldOut(initial, operation);
    }

    @Override
    public boolean any(Function1<? super Element, Boolean> predicate) {
        return real.any(predicate);
    }

    @Override
    public boolean all(Function1<? super Element, Boolean> predicate) {
        return real.all(predicate);
    }
}
