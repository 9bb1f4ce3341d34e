package q0;

/**
 * Helper of the Compose adapters: an adapter value that stands for a real library value
 * ({@link #real}), which is what the library is handed ({@link #unwrap}).
 */
public interface AdapterRef {
    Object real();

    /** The real value behind {@code value}, or {@code value} itself. */
    static Object unwrap(Object value) {
        return value instanceof AdapterRef ? ((AdapterRef) value).real() : value;
    }
}
