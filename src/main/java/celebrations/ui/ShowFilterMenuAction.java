/*
 * A zero-argument action that always calls the wrapped callback with true; CelebrationsTopBar uses
 * it as the filter button's click action.
 */
package celebrations.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShowFilterMenuAction extends Lambda implements Function0 {
    public final Function1<Boolean, Unit> $onShowFilterMenu;

    public ShowFilterMenuAction(Function1<? super Boolean, Unit> $onShowFilterMenu) {
        super(0);
        // Uses the same wildcard-dropping cast as HideFilterMenuAction; only true is ever passed.
        this.$onShowFilterMenu = (Function1<Boolean, Unit>) $onShowFilterMenu;
    }

    @Override
    public final Object invoke() {
        this.$onShowFilterMenu.invoke(true);
        return Unit.INSTANCE;
    }
}
