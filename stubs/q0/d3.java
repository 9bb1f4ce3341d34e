package q0;

/** Adapter: androidx.compose.runtime.State under its minified name. */
public interface d3<T> extends runtime.State<T> {
    /** {@code real} under this type */
    static <T> d3<T> of(androidx.compose.runtime.State<T> real) {
        return real instanceof d3 ? (d3<T>) real : new StateRef<>(real);
    }

    /** A real state under this type. */
    final class StateRef<T> implements d3<T>, AdapterRef {
        private final androidx.compose.runtime.State<T> real;

        StateRef(androidx.compose.runtime.State<T> real) {
            this.real = real;
        }

        @Override
        public T getValue() {
            return real.getValue();
        }

        @Override
        public Object real() {
            return real;
        }
    }
}
