// Stand-in: the in-app guide SDK's form state of a step: its items by id, and whether validation errors show.
package experience;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class FormState {
    public final Map<String, FormItem> _formItems = new LinkedHashMap<>();
    public final MutableState<Boolean> showValidationErrors =
            SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());

    public List<FormItem> getFormItems() {
        return new ArrayList<>(this._formItems.values());
    }
}
