package mq;

import java.util.Set;

import kotlin.collections.SetsKt;

/** kotlin.collections.SetsKt's minus(set, element) under an invented name. */
public final class SetOperations {
    private SetOperations() {
    }

    public static <T> Set<T> minus(Set<? extends T> set, T element) {
        return SetsKt.minus(set, element);
    }
}
