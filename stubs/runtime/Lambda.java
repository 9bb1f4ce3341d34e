package runtime;

/** kotlin.jvm.internal.Lambda under an invented package: yq.l_2's adapter (arity only; the subclass's function interface gives the type). */
public abstract class Lambda<R> extends yq.l_2<R> {
    public Lambda(int arity) {
        super(arity);
    }
}
