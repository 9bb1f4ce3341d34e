/*
 * Two-argument content lambda that draws one option's optionLabel with default text styling.
 * DropdownOptionsContent builds one per option as that menu item's text.
 */
package app.form;

import com.valbemex.client.osiris.recognition.dto.FieldOption;

import j0.r6_2;

import q0.f0_2;
import q0.p1_2;
import kotlin.jvm.internal.Lambda;

public final class OptionTextContent extends Lambda implements xq.p_2 {
    public final FieldOption option;

    @Override
    public final Object r0(Object composerObj, Object changedObj) {
        q0.i_2 $composer = (q0.i_2) composerObj;
        // 0xb keeps bits 0, 1 and 3: changed 2 masks to 2 and may skip, while changed 3 masks to 3
        // and draws.
        if ((((Number) changedObj).intValue() & 0xb) == 2 && $composer.u()) {
            $composer.y();
        } else {
            p1_2 traceKey = f0_2.a;
            r6_2.c(option.optionLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    $composer, 0, 0, 131070);
        }
        return kotlin.Unit.INSTANCE;
    }

    public OptionTextContent(FieldOption option) {
        super(2);
        this.option = option;
    }
}
