package a0;

import androidx.compose.foundation.lazy.LazyListScope;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * Adapter: androidx.compose.foundation.lazy.LazyListScope under its minified name: {@link #b} is
 * item, {@link #a} items. The list adapters ({@link f_2}) give the content its scope as this type
 * ({@link #of}); the item lambdas get their item scope as {@link h_2} ({@code x0.Scopes}).
 */
public interface r0_2 extends LazyListScope {
    /** {@code scope} as this type */
    static r0_2 of(LazyListScope scope) {
        return scope instanceof r0_2 ? (r0_2) scope : new Ref(scope);
    }

    /** items(count, key, contentType, itemContent) */
    @SuppressWarnings({"unchecked", "rawtypes"})
    default void a(int count, Function1 key, Function1 contentType, Function4 itemContent) {
        items(count, key, contentType == null ? index -> null : contentType, itemContent);
    }

    /** item(key, contentType, content) */
    @SuppressWarnings({"unchecked", "rawtypes"})
    default void b(Object key, Object contentType, Function3 content) {
        item(key, contentType, content);
    }

    /** A real list scope under this type. */
    @SuppressWarnings({"unchecked", "rawtypes", "deprecation"})
    final class Ref implements r0_2, q0.AdapterRef {
        private final LazyListScope real;

        Ref(LazyListScope real) {
            this.real = real;
        }

        @Override
        public Object real() {
            return real;
        }

        @Override
        public void item(Object key, Object contentType, Function3 content) {
            real.item(key, contentType, content);
        }

        @Override
        public void items(int count, Function1 key, Function1 contentType, Function4 itemContent) {
            real.items(count, key, contentType, itemContent);
        }

        @Override
        public void stickyHeader(Object key, Object contentType, Function3 content) {
            real.stickyHeader(key, contentType, content);
        }
    }
}
