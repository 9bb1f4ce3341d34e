package app.collections;

import java.util.Set;

import kotlin.collections.SetsKt;

/** kotlin.collections.EmptySet under an invented name: EMPTY_SET is its INSTANCE. */
public final class Defaults {
    @SuppressWarnings("rawtypes")
    public static final Set EMPTY_SET = SetsKt.emptySet();

    private Defaults() {
    }
}
