// Adapter: kotlinx.coroutines' CompletableDeferred() (no parent), R8 merged under this name.
package androidx.appcompat.widget;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;

public final class DeferredFactory {
    private DeferredFactory() {
    }

    public static <T> CompletableDeferred<T> create() {
        return CompletableDeferredKt.CompletableDeferred(null);
    }
}
