package b0;

import androidx.compose.foundation.lazy.grid.LazyGridScope;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * Adapter: androidx.compose.foundation.lazy.grid.LazyGridScope under its minified name: {@link #b} is
 * item(key, span, contentType, content), {@link #a} items(count, key, span, contentType, itemContent).
 * The item lambdas get their item scope as {@link z_2}, the span lambdas theirs as {@link b0_2} (a span
 * given back as {@link c_2} goes to the library as the real one).
 */
public interface q0_2 extends LazyGridScope {
    /** {@code scope} as this type */
    static q0_2 of(LazyGridScope scope) {
        return scope instanceof q0_2 ? (q0_2) scope : new Ref(scope);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    default void a(int count, Function1 key, Function2 span, Function1 contentType, Function4 itemContent) {
        items(count, key, span, contentType == null ? p0_2.z : contentType,
                (scope, index, composer, changed) -> {
                    itemContent.invoke(z_2.of(scope), index, composer, changed);
                    return kotlin.Unit.INSTANCE;
                });
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    default void b(Object key, Function1 span, Object contentType, Function3 content) {
        Function1 realSpan = span == null ? null
                : scope -> q0.AdapterRef.unwrap(span.invoke(b0_2.of((androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope) scope)));
        item(key, realSpan, contentType, (scope, composer, changed) -> {
            content.invoke(z_2.of(scope), composer, changed);
            return kotlin.Unit.INSTANCE;
        });
    }

    /** A real grid scope under this type. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    final class Ref implements q0_2, q0.AdapterRef {
        private final LazyGridScope real;

        Ref(LazyGridScope real) {
            this.real = real;
        }

        @Override
        public Object real() {
            return real;
        }

        @Override
        public void item(Object key, Function1 span, Object contentType, Function3 content) {
            real.item(key, span, contentType, content);
        }

        @Override
        public void items(int count, Function1 key, Function2 span, Function1 contentType, Function4 itemContent) {
            real.items(count, key, span, contentType, itemContent);
        }
    }
}
