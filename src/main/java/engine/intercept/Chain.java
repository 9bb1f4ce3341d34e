/*
 * Suspending request hand-off for image interceptors, plus a source that resolves a value.
 */
package engine.intercept;

import kotlin.coroutines.Continuation;

public interface Chain {
    Object proceed(coil.request.ImageRequest request, Continuation continuation);

    public interface Source {
        r6.g_2 resolve();
    }
}
