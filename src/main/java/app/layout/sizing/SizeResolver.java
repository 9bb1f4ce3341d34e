package app.layout.sizing;

import kotlin.coroutines.Continuation;

/**
 * Computes a {@link Size}, possibly suspending until it is known.
 */
public interface SizeResolver {
       /**
        * Returns a Size directly when it is known, or the coroutine suspension marker when it must
        * wait.
        */
       Object size(Continuation sizecontinuation);
}
