/*
 * Stores the arguments of one FormFieldsKt.DropDownField call and replays it each time it is
 * invoked with a composer and an int. The drop-down, the shared values state and the change
 * callback are passed on unchanged. The outgoing flags are derived from the stored changedFlags;
 * the second argument does not affect them.
 */
package app.form;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import com.valbemex.client.osiris.recognition.dto.UIField;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class DropDownField extends Lambda implements Function2 {
    public final UIField.DropDown dropDown;
    public final MutableState<Map<Integer, Object>> valuesState;
    public final Function1<Map<Integer, ?>, Unit> onChange;
    public final int changedFlags;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer dropDownComposer = (Composer) obj;
        ((Number) obj2).intValue();

        // Bit 0 is set before the conversion, e.g. a stored 0 becomes 1 and a stored 4 becomes 5.
        int coercedFlags = androidx.appcompat.widget.l_2.I(this.changedFlags | 1);

        MutableState<Map<Integer, Object>> storedState = this.valuesState;
        Function1<Map<Integer, ?>, Unit> handler = this.onChange;

        // Passing the same state and handler on every replay keeps all writes in the one values
        // map.
        FormFieldsKt.DropDownField(this.dropDown, storedState, handler, dropDownComposer, coercedFlags);
        return Unit.INSTANCE;
    }

    public DropDownField(UIField.DropDown dropDown, MutableState<Map<Integer, Object>> valuesState, Function1<? super Map<Integer, ?>, Unit> onChange, int changedFlags) {
        super(2);
        this.dropDown = dropDown;
        this.valuesState = valuesState;
        this.onChange = (Function1<Map<Integer, ?>, Unit>) (Function1) onChange;
        this.changedFlags = changedFlags;
    }
}
