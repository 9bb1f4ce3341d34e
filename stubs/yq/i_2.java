package yq;

/** Adapter for kotlin.jvm.internal.FunctionReferenceImpl under its minified name: z is the bound receiver. */
public abstract class i_2 extends kotlin.jvm.internal.FunctionReferenceImpl {
    public final Object z;

    public i_2(int arity, Object receiver, Class<?> owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
        this.z = receiver;
    }
}
