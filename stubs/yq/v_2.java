package yq;

/** Adapter for kotlin.jvm.internal.Ref.BooleanRef under its minified name: y is the element. */
public final class v_2 implements java.io.Serializable {
    public boolean y;

    @Override
    public String toString() {
        return String.valueOf(y);
    }
}
