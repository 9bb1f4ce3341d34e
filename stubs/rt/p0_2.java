package rt;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** Adapter for kotlinx.coroutines.Dispatchers under its minified name: b is IO. */
public final class p0_2 {
    public static final CoroutineDispatcher b = Dispatchers.getIO();

    private p0_2() {
    }
}
