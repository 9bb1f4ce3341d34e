package coroutine;


/** kotlinx.coroutines.CancellableContinuation under an invented name: resume(value) resumes with a success. */
public interface PendingContinuation<T> extends rt.j_2<T> {
    default void resume(T value) {
        resumeWith(value);
    }
}
