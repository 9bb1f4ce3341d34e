package a0;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * Adapter: LazyListScope.items(count, key, contentType, itemContent)'s $default under a minified
 * class name: {@link #b} with the mask (2 key, 4 contentType left at their defaults).
 */
public final class p0_2 {
    private p0_2() {
    }

    @SuppressWarnings({"rawtypes"})
    public static void b(r0_2 scope, int count, Function1 key, Function4 itemContent, int defaults) {
        scope.a(count, (defaults & 2) != 0 ? null : key, null, itemContent);
    }
}
