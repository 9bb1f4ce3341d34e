/*
 * Handles one check box option being ticked or cleared. It records the new checked state, then
 * adds or removes the option's id, as a string, in the selection list. It then stores the list's
 * current contents in the values map under the check box's id and passes that map to the change
 * callback. The stored entry comes from the whole selection list, so it reflects every option
 * recorded there, not just this one.
 */
package app.form;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.valbemex.client.osiris.recognition.dto.FieldOption;
import com.valbemex.client.osiris.recognition.dto.UIField;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CheckBoxToggleAction extends Lambda implements Function1 {
    /**
     * Holds option ids as strings; add does not check for an existing entry, and remove drops only
     * the first match.
     */
    public final SnapshotStateList<String> selectedValues;
    public final FieldOption option;
    public final MutableState<Map<Integer, Object>> valuesState;
    public final UIField.CheckBox checkBox;
    public final Function1<Map<Integer, ?>, Unit> onChange;
    public final MutableState<Boolean> checkedState;

    @Override
    public final Object invoke(Object obj) {
        boolean isChecked = (Boolean) obj;
        // The per-option checked state is updated on every call, whichever branch runs next.
        this.checkedState.setValue(isChecked);

        if (isChecked) {
            // The id is converted to text, e.g. option id 3 is stored as "3".
            this.selectedValues.add(String.valueOf(this.option.id));
        } else {
            this.selectedValues.remove(String.valueOf(this.option.id));
        }

        // Stores the current selection of the list under the check box's id
        this.valuesState.getValue().put(this.checkBox.id, this.selectedValues.toList());
        // The callback receives the map held by valuesState, the same one that was just written.
        this.onChange.invoke(this.valuesState.getValue());

        return Unit.INSTANCE;
    }

    public CheckBoxToggleAction(
            SnapshotStateList<String> selectedValues, FieldOption option, MutableState<Map<Integer, Object>> valuesState,
            UIField.CheckBox checkBox, Function1<? super Map<Integer, ?>, Unit> onChange,
            MutableState<Boolean> checkedState) {
        super(1);
        this.selectedValues = selectedValues;
        this.option = option;
        this.valuesState = valuesState;
        this.checkBox = checkBox;
        this.onChange = (Function1<Map<Integer, ?>, Unit>) (Function1) onChange;
        this.checkedState = checkedState;
    }
}
