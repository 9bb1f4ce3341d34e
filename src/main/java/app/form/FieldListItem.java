/*
 * Draws one row of a lazy list of form fields. It takes the item scope, the row index, a composer
 * and change flags, and looks up the field at that index. It calls the text, drop-down or check
 * box composable for that field, each inside its own replaceable group, then adds a spacer. A row
 * is skipped whole when neither the scope nor the index changed and the composer allows skipping.
 * Every row passes the same values state and change callback to the composable it chooses.
 */
package app.form;

import runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.lazy.LazyItemScope;

import com.valbemex.client.osiris.recognition.dto.UIField;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import q0.f0_2;
import q0.p1_2;

import z.b2_2;

public final class FieldListItem extends Lambda implements Function4 {
    /**
     * Read directly with the row index, so each index passed in must lie within this list.
     */
    public final List items;
    public final MutableState valuesState;
    public final Function1 onChange;
    public final int changedFlags;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyItemScope $this$items = (LazyItemScope) obj;
        int index = ((Number) obj2).intValue();
        Composer listComposer = (Composer) obj3;
        // Bits 1–3 describe the scope and bits 4–6 the index; when a group is 0 the composer is
        // asked below, adding 4 or 32 for changed and 2 or 16 for unchanged.
        int obj4Flags = ((Number) obj4).intValue();

        Intrinsics.checkNotNullParameter($this$items, "$this$items");

        if ((obj4Flags & 14) == 0) {
            obj4Flags |= listComposer.changed($this$items) ? 4 : 2;
        }
        if ((obj4Flags & 112) == 0) {
            obj4Flags |= listComposer.changed(index) ? 32 : 16;
        }

        // Skips when neither the scope nor the index changed
        if ((obj4Flags & 731) == 146 && listComposer.getSkipping()) {
            // The masked flags must equal exactly 146 (2|16|128), so both answers must be
            // "unchanged" and the incoming flags must carry 128; a changed index adds 32 instead
            // of 16, and the row is redrawn.
            listComposer.skipToGroupEnd();
        } else {
            p1_2 localValue = f0_2.a;

            UIField field = (UIField) this.items.get(index);
            // Text boxes and plain text fields share one input composable.
            boolean isTextField = field instanceof UIField.TextBox ? true : field instanceof UIField.Text;

            // Picks the input matching the field's type
            if (isTextField) {
                // Each branch has its own group key, so a row that changes field type replaces its
                // previous content instead of reusing it.
                listComposer.startReplaceableGroup(515616723);
                // The stored changedFlags are moved up three bits and masked to 896, e.g.
                // changedFlags 48 becomes 384, which is combined with 48.
                FormFieldsKt.TextInputField(field, this.valuesState, this.onChange, listComposer, ((obj4Flags & 14) >> 3 & 14 | 48) | (this.changedFlags << 3 & 896));
                listComposer.endReplaceableGroup();
            } else if (field instanceof UIField.DropDown) {
                listComposer.startReplaceableGroup(515616823);
                FormFieldsKt.DropDownField((UIField.DropDown) field, this.valuesState, this.onChange, listComposer, (this.changedFlags << 3 & 896) | 56);
                listComposer.endReplaceableGroup();
            } else if (field instanceof UIField.CheckBox) {
                listComposer.startReplaceableGroup(515616924);
                FormFieldsKt.CheckBoxField((UIField.CheckBox) field, this.valuesState, this.onChange, listComposer, (this.changedFlags << 3 & 896) | 56);
                listComposer.endReplaceableGroup();
            } else {
                // A field of any other type draws no input but still opens and closes a group, so
                // the group structure stays the same shape.
                listComposer.startReplaceableGroup(515616999);
                listComposer.endReplaceableGroup();
            }

            int staticFlag = c1.f_2.c_4;
            // The spacer follows every row that is not skipped, whichever branch ran, including
            // rows of an unknown type.
            androidx.compose.foundation.layout.SpacerKt.Spacer(b2_2.k(c1.f_2.a_2.y, 16), listComposer, 6);
        }
        return Unit.INSTANCE;
    }

    /**
     * Arguments come in a different order from the fields, with changedFlags first.
     */
    public FieldListItem(int changedFlags, MutableState valuesState, List items, Function1 onChange) {
        super(4);
        this.items = items;
        this.valuesState = valuesState;
        this.onChange = onChange;
        this.changedFlags = changedFlags;
    }
}
