/*
 * Click handler for one dropdown option. It writes the option's label into the shared text state,
 * closes the menu by setting expanded to false, then calls onItemClicked with the option's id.
 */
package app.form;

import com.valbemex.client.osiris.recognition.dto.FieldOption;

import q0.m1_2;
import kotlin.jvm.internal.Lambda;

public final class OptionClickAction extends Lambda implements xq.a_2 {
    public final FieldOption option;
    public final xq.l_2<Integer, kotlin.Unit> onItemClicked;
    public final m1_2<String> textState;
    public final m1_2<Boolean> expandedState;

    @Override
    public final Object D() {
        FieldOption option = this.option;
        String label = option.optionLabel;
        textState.setValue(label);
        Boolean collapsed = Boolean.FALSE;
        expandedState.setValue(collapsed);
        Integer id = option.id;
        // The callback runs after both state writes, so by then the menu is already collapsed and
        // the new label is in place.
        onItemClicked.O(id);
        return kotlin.Unit.INSTANCE;
    }

    @SuppressWarnings("unchecked")
    public OptionClickAction(FieldOption option, xq.l_2<? super Integer, kotlin.Unit> onItemClicked,
            m1_2<String> textState, m1_2<Boolean> expandedState) {
        super(0);
        this.option = option;
        this.onItemClicked = (xq.l_2<Integer, kotlin.Unit>) onItemClicked;
        this.textState = textState;
        this.expandedState = expandedState;
    }
}
