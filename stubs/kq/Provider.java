package kq;

/** {@link javax.inject.Provider} under an invented package. */
public interface Provider<T> extends javax.inject.Provider<T> {
}
