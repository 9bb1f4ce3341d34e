/*
 * Zero-argument callback that closes a dropdown by writing false into the shared expanded state.
 * DropdownOptions installs it as the menu's dismiss action.
 */
package app.form;

import q0.m1_2;
import kotlin.jvm.internal.Lambda;

public final class CollapseMenuAction extends Lambda implements xq.a_2 {
    public final m1_2<Boolean> expandedState;

    @Override
    public final Object D() {
        Boolean collapsed = Boolean.FALSE;
        expandedState.setValue(collapsed);
        return kotlin.Unit.INSTANCE;
    }

    public CollapseMenuAction(m1_2<Boolean> expandedState) {
        super(0);
        this.expandedState = expandedState;
    }
}
