/*
 * Builds the menu body for DropdownOptions. For each FieldOption it emits one menu item whose text
 * is an OptionTextContent and whose click handler is an OptionClickAction. That handler is bound
 * to the option, the shared selected-text and expanded states, and the caller's onItemClicked. The
 * handler is kept between passes and is rebuilt only when one of its four inputs is reported
 * changed.
 */
package app.form;

import com.valbemex.client.osiris.recognition.dto.FieldOption;

import h1.b0_2;
import h1.q0_2;

import java.util.List;

import q0.m1_2;

import z.t_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DropdownOptionsContent extends Lambda implements xq.q {
    public final List<FieldOption> options;
    public final m1_2<String> selectedText;
    public final m1_2<Boolean> expandedState;
    public final xq.l_2<Integer, kotlin.Unit> onItemClicked;

    @Override
    public final Object N(Object scopeObj, Object composerObj, Object changedObj) {
        t_2 $this$ExposedDropdownMenu = (t_2) scopeObj;
        q0.i_2 $composer = (q0.i_2) composerObj;
        int changed = ((Number) changedObj).intValue();
        Intrinsics.checkNotNullParameter($this$ExposedDropdownMenu, "$this$ExposedDropdownMenu");
        // 0x51 keeps bits 0, 4 and 6, so only bit 4 alone (16) can take the skip branch. For
        // example, 17 masks to 17 and every item is drawn.
        if ((changed & 0x51) == 16 && $composer.u()) {
            $composer.y();
        } else {
            for (FieldOption option : options) {
                x0.a_2 optionText = x0.b_2.b($composer, 657192346, new OptionTextContent(option));
                Object[] keys = new Object[4];
                int i = 0;
                m1_2<String> textState = selectedText;
                keys[0] = textState;
                keys[1] = option;
                m1_2<Boolean> expanded = expandedState;
                keys[2] = expanded;
                xq.l_2<Integer, kotlin.Unit> onClick = onItemClicked;
                keys[3] = onClick;
                $composer.e(-568225417);
                boolean invalid = false;
                for (; i < 4; i++) {
                    invalid |= $composer.I(keys[i]);
                }
                Object onOptionClick = $composer.f();
                // A new OptionClickAction is built when any key changed or the stored slot holds
                // the empty marker. It is then stored with C, so the next pass reuses it.
                if (invalid || onOptionClick == q0.i_2.a_2.a) {
                    onOptionClick = new OptionClickAction(option, onClick, textState, expanded);
                    $composer.C(onOptionClick);
                }
                $composer.G();
                androidx.compose.material3.b_2.b(optionText, (xq.a_2) onOptionClick,
                        androidx.appcompat.widget.l_2.g(c1.f_2.a_2.y, b0_2.e, q0_2.a), null, null, false, null, null,
                        null, $composer, 6, 504);
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * The argument order differs from the field order: text state, then expanded state, then
     * options, then callback.
     */
    public DropdownOptionsContent(m1_2 selectedText, m1_2 expandedState, List options, xq.l_2 onItemClicked) {
        super(3);
        this.options = options;
        this.selectedText = selectedText;
        this.expandedState = expandedState;
        this.onItemClicked = onItemClicked;
    }
}
