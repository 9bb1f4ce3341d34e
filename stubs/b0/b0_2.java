package b0;

import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope;

/**
 * Adapter: androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope under its minified name:
 * {@link #a} is maxLineSpan. The span lambdas of {@link q0_2#b} get their scope as this type.
 */
public interface b0_2 extends LazyGridItemSpanScope {
    /** maxLineSpan */
    default int a() {
        return getMaxLineSpan();
    }

    /** {@code scope} as this type */
    static b0_2 of(LazyGridItemSpanScope scope) {
        return scope instanceof b0_2 ? (b0_2) scope : new Ref(scope);
    }

    /** A real span scope under this type. */
    final class Ref implements b0_2, q0.AdapterRef {
        private final LazyGridItemSpanScope real;

        Ref(LazyGridItemSpanScope real) {
            this.real = real;
        }

        @Override
        public Object real() {
            return real;
        }

        @Override
        public int getMaxCurrentLineSpan() {
            return real.getMaxCurrentLineSpan();
        }

        @Override
        public int getMaxLineSpan() {
            return real.getMaxLineSpan();
        }
    }
}
