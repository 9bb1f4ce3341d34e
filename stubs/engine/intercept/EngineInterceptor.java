// Stands in for Coil's EngineInterceptor as its copied continuation classes call it (Coil's own continuations and its
// private execute/decode are what run): the stand-in resumes nothing and gives Unit.
package engine.intercept;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class EngineInterceptor {
    public Object intercept(Chain.Source source, Continuation<?> continuation) {
        return Unit.INSTANCE;
    }

    public static Object execute(EngineInterceptor interceptor, Object request, Object mappedData, Object options,
            Object eventListener, Continuation<?> continuation) {
        return Unit.INSTANCE;
    }

    public static Object decode(EngineInterceptor interceptor, Object fetchResult, Object components, Object request,
            Object mappedData, Object options, Object eventListener, Continuation<?> continuation) {
        return Unit.INSTANCE;
    }
}
