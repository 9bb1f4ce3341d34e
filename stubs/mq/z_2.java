package mq;

import java.util.List;

/** Adapter for kotlin.collections.EmptyList under its minified name: y is its INSTANCE. */
public final class z_2 {
    public static final List y = kotlin.collections.CollectionsKt.emptyList();

    private z_2() {
    }
}
