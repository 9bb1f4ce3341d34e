package z;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Adapter: foundation-layout's LayoutWeightElement(weight, fill) (internal to the library) under its
 * minified name: the modifier that RowScope's and ColumnScope's weight make, as the code constructs
 * it. A weight at or below zero fails as weight fails.
 */
public final class e1_2 implements c1.f_2, q0.AdapterRef {
    private final Modifier real;

    public e1_2(float weight, boolean fill) {
        real = x1_2.a.weight(Modifier.Companion, weight, fill);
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
