/*
 * Two-argument content lambda that DropdownOptions hands to its text field. It renders x0_2.a.a
 * with the current expanded flag, so what it draws follows the same state that opens and closes
 * the menu.
 */
package app.form;

import androidx.compose.material3.x0_2;

import q0.f0_2;
import q0.m1_2;
import q0.p1_2;
import kotlin.jvm.internal.Lambda;

public final class DropdownIconContent extends Lambda implements xq.p_2 {
    public final m1_2<Boolean> expandedState;

    @Override
    public final Object r0(Object composerObj, Object changedObj) {
        q0.i_2 $composer = (q0.i_2) composerObj;
        // 0xb keeps bits 0, 1 and 3. So changed 2 masks to 2 and may skip, while changed 10 masks
        // to 10 and draws.
        if ((((Number) changedObj).intValue() & 0xb) == 2 && $composer.u()) {
            $composer.y();
        } else {
            p1_2 traceKey = f0_2.a;
            x0_2.a.a(FormFieldsKt.isExpanded(expandedState), $composer, 0);
        }
        return kotlin.Unit.INSTANCE;
    }

    public DropdownIconContent(m1_2<Boolean> expandedState) {
        super(2);
        this.expandedState = expandedState;
    }
}
