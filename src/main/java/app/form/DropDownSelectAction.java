/*
 * Reacts to a drop-down choice through method O. It stores the chosen position, as text, in the
 * shared values map under the drop-down's id, then passes the updated map to the change callback.
 */
package app.form;

import androidx.compose.runtime.MutableState;

import com.valbemex.client.osiris.recognition.dto.UIField;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DropDownSelectAction extends Lambda implements xq.l_2 {
    public final MutableState<Map<Integer, Object>> valuesState;
    public final UIField.DropDown dropDown;
    public final Function1<Map<Integer, ?>, Unit> onChange;

    @Override
    public final Object O(Object obj) {
        // The position itself is what gets stored, not an option id or label, e.g. choosing
        // position 2 stores "2".
        int selectedIndex = ((Number) obj).intValue();

        MutableState<Map<Integer, Object>> dataStorage = this.valuesState;
        int fieldKey = this.dropDown.id;
        String selectedValue = String.valueOf(selectedIndex);

        // put replaces any earlier choice for this id, so the map keeps one value per drop-down.
        dataStorage.getValue().put(fieldKey, selectedValue);
        this.onChange.invoke(this.valuesState.getValue());

        return Unit.INSTANCE;
    }

    public DropDownSelectAction(MutableState<Map<Integer, Object>> valuesState, UIField.DropDown dropDown, Function1<? super Map<Integer, ?>, Unit> onChange) {
        super(1);
        this.valuesState = valuesState;
        this.dropDown = dropDown;
        this.onChange = (Function1<Map<Integer, ?>, Unit>) (Function1) onChange;
    }
}
