package yq;

/**
 * Adapter for kotlin.jvm.internal.Lambda under its minified name. It keeps only the arity and
 * leaves the kotlin.Function type to the xq/kotlin function interface that each subclass
 * implements (the decompiled subclasses name the base raw, which javac would not square with a
 * generic kotlin.Function supertype); that interface's invoke hands on to the minified method.
 */
public abstract class l_2<R> implements java.io.Serializable {
    private final int arity;

    public l_2(int arity) {
        this.arity = arity;
    }

    public int getArity() {
        return arity;
    }
}
