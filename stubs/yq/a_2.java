package yq;

/**
 * Adapter for kotlin.jvm.internal.AdaptedFunctionReference under its minified name: y is the
 * bound receiver. It keeps the reference's parts but leaves the kotlin.Function type to the
 * function interface that the subclass implements (the subclasses name it with type arguments,
 * which javac would not square with the real class's raw FunctionBase).
 */
public abstract class a_2 implements java.io.Serializable {
    public final Object y;
    private final Class<?> owner;
    private final String name;
    private final String signature;
    private final int flags;

    public a_2(Object receiver, Class<?> owner, String name, String signature, int flags) {
        this.y = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof a_2)) {
            return false;
        }
        a_2 that = (a_2) other;
        return java.util.Objects.equals(y, that.y) && owner.equals(that.owner) && name.equals(that.name)
                && signature.equals(that.signature) && flags == that.flags;
    }

    @Override
    public int hashCode() {
        return ((java.util.Objects.hashCode(y) * 31 + owner.hashCode()) * 31 + name.hashCode()) * 31 + signature.hashCode();
    }

    @Override
    public String toString() {
        return "function " + name;
    }
}
