/*
 * Zero-arity callback that returns Unit and does no work; SortBottomSheet passes the shared
 * INSTANCE as the toolbar's fifth argument, so no new object is made per pass.
 */
package marketplace.sort.coroutines;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

// Action that does nothing.
public final class EmptyAction extends Lambda implements xq.a_2 {
    public static final EmptyAction INSTANCE = new EmptyAction();

    public EmptyAction() {
        super(0);
    }

    @Override
    public final Object D() {
        return Unit.INSTANCE;
    }
}
