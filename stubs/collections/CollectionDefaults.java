package collections;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * kotlin.collections.CollectionsKt's joinToString$default, which Java cannot call by name: joinToString with the
 * defaults of Kotlin's $default mask (1 separator ", ", 2 prefix "", 4 postfix "", 32 transform null; limit -1 and
 * truncated "..." as always).
 */
public final class CollectionDefaults {
    private CollectionDefaults() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int mask) {
        return CollectionsKt.joinToString(items, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }
}
