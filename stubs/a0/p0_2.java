package a0;

import androidx.compose.foundation.lazy.LazyListScope;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * Adapter: LazyListScope.items(count, key, contentType, itemContent) with its compiled default mask,
 * under an R8 host's minified name (R8 dropped the contentType argument; bit 2 is key, bit 4 contentType).
 */
public final class p0_2 {
    private p0_2() {
    }

    @SuppressWarnings("rawtypes")
    public static void b(LazyListScope scope, int count, Function1 key, Function4 itemContent, int mask) {
        r0_2.of(scope).a(count, (mask & 2) != 0 ? null : key, null, itemContent);
    }
}
