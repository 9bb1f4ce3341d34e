package app.shop2;

import kotlin.jvm.internal.Lambda;

/**
 * The search field's close button: as the back press while searching (SearchBackHandler), the
 * search flag goes false, the listener is told false, and the focus manager clears the focus.
 */
public final class CloseSearchAction extends Lambda implements xq.a_2 {
    public final xq.l_2<? super Boolean, kotlin.Unit> onSearchbarUIClicked;
    public final f1.i_2 focusManager;
    public final q0.m1_2<Boolean> searchState;

    public CloseSearchAction(xq.l_2<? super Boolean, kotlin.Unit> onSearchbarUIClicked, f1.i_2 focusManager,
            q0.m1_2<Boolean> searchState) {
        super(0);
        this.onSearchbarUIClicked = onSearchbarUIClicked;
        this.focusManager = focusManager;
        this.searchState = searchState;
    }

    @Override
    public final Object D() {
        Boolean inactive = Boolean.FALSE;
        this.searchState.setValue(inactive);
        this.onSearchbarUIClicked.O(inactive);
        this.focusManager.l(false);
        return kotlin.Unit.INSTANCE;
    }
}
