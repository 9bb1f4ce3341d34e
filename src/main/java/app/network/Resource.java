package app.network;

/**
 * Type codes: 1 loading, 2 success, 3 failure. Both fields stay public and mutable.
 */
public final class Resource<T> {

    public T value;
    public int type;

    public Resource(int type, T value) {
        this.type = type;
        this.value = value;
    }

    public static <T> Resource<T> success(T value) {
        return new Resource<>(2, value);
    }

    public static <T> Resource<T> loading(T value) {
        return new Resource<>(1, value);
    }

    public static <T> Resource<T> failure(T value) {
        return new Resource<>(3, value);
    }
}
