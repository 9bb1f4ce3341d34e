package yq;

/**
 * Adapter for kotlin.jvm.internal.AdaptedFunctionReference under its minified name: the
 * constructor takes no arity (it is that of the function interface the subclass implements) and
 * y is the bound receiver.
 */
public abstract class a_2 extends kotlin.jvm.internal.AdaptedFunctionReference {
    public final Object y;

    public a_2(Object receiver, Class<?> owner, String name, String signature, int flags) {
        super(-1, receiver, owner, name, signature, flags);
        this.y = receiver;
    }

    @Override
    public int getArity() {
        return arityOf(this);
    }

    static int arityOf(Object function) {
        if (function instanceof kotlin.jvm.functions.Function0) return 0;
        if (function instanceof kotlin.jvm.functions.Function1) return 1;
        if (function instanceof kotlin.jvm.functions.Function2) return 2;
        if (function instanceof kotlin.jvm.functions.Function3) return 3;
        if (function instanceof kotlin.jvm.functions.Function4) return 4;
        return -1;
    }
}
