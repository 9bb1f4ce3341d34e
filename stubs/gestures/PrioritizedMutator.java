package gestures;

import androidx.compose.foundation.MutatePriority;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * A library type named only in a helper R8 merged into {@code app.analytics.MiscUtils}
 * (runOnDefaultDispatcher, which nothing calls): something that runs a block under a foundation
 * MutatePriority. The type behind the name is not identified (a scrollable, draggable or
 * transformable state); only the member that helper uses is declared.
 */
public interface PrioritizedMutator {
    Object mutate(MutatePriority priority, Function2<?, ?, ?> block, Continuation<?> continuation);
}
