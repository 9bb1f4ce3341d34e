package mq;

import java.util.Map;

/** Adapter for kotlin.collections.EmptyMap under its minified name: y is its INSTANCE. */
public final class a0_2 {
    public static final Map y = kotlin.collections.MapsKt.emptyMap();

    private a0_2() {
    }
}
