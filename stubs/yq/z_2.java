package yq;

/** Adapter for kotlin.jvm.internal.Ref.ObjectRef under its minified name: y is the element. */
public final class z_2<T> implements java.io.Serializable {
    public T y;

    @Override
    public String toString() {
        return String.valueOf(y);
    }
}
