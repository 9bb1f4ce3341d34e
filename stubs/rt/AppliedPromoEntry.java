package rt;

import kotlinx.coroutines.Delay;

/** kotlinx.coroutines.DefaultExecutor under an invented name: INSTANCE is the Delay used when the context has none. */
public final class AppliedPromoEntry {
    public static final Delay INSTANCE = kotlinx.coroutines.DefaultExecutor.INSTANCE;

    private AppliedPromoEntry() {
    }
}
