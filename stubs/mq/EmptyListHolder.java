package mq;

import java.util.List;

/** kotlin.collections.EmptyList under an invented name: EMPTY is its INSTANCE. */
public final class EmptyListHolder {
    public static final List EMPTY = kotlin.collections.CollectionsKt.emptyList();

    private EmptyListHolder() {
    }
}
