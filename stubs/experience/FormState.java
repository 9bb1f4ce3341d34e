// Stand-in: the in-app guide SDK's form state of a step: its items by id, and whether validation errors show; the renderer's fields register their state here.
package experience;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import model.FieldState;
import model.ItemContent;

public final class FormState {
    public final Map<String, FormItem> _formItems = new LinkedHashMap<>();
    public final MutableState<Boolean> showValidationErrors =
            SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());

    /** each field's state by its item's id */
    public final Map<UUID, FieldState> stateById = new LinkedHashMap<>();

    public List<FormItem> getFormItems() {
        return new ArrayList<>(this._formItems.values());
    }

    /** the text input's state and form item, made once (its default value the first text); again: nothing */
    public void register(ItemContent.TextInput input) {
        if (this.stateById.containsKey(input.id)) {
            return;
        }
        FieldState.TextState state = new FieldState.TextState(input.id, input.defaultValue != null ? input.defaultValue : "");
        this.stateById.put(input.id, state);
        this._formItems.put(input.id.toString(),
                new FormItem(input.label != null ? input.label.text : null, input.attributeName, input.required, state));
    }

    /** whether the input's error shows: validation errors show and its item is not valid */
    public boolean hasError(ItemContent.TextInput input) {
        FormItem item = this._formItems.get(input.id.toString());
        return this.showValidationErrors.getValue() && item != null && !item.isValid();
    }

    /** the fields' states */
    public Collection<FieldState> states() {
        return this.stateById.values();
    }
}
