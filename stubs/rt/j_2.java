package rt;

/** Adapter for kotlinx.coroutines.CancellableContinuation under its minified name: t is resumeWith. */
public interface j_2<T> extends kotlinx.coroutines.CancellableContinuation<T> {
    default void t(Object result) {
        resumeWith(result);
    }
}
