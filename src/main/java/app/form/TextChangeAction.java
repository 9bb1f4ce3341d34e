/*
 * Handles each edit of a text input. The new text goes into the field's own text state and is
 * stored under the field's id in the shared values map. The updated map is then passed to the
 * change callback.
 */
package app.form;

import androidx.compose.runtime.MutableState;

import com.valbemex.client.osiris.recognition.dto.UIField;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TextChangeAction extends Lambda implements Function1 {
    public final MutableState<Map<Integer, Object>> valuesState;
    public final UIField field;
    public final Function1<Map<Integer, ?>, Unit> onChange;
    public final MutableState<String> textState;

    @Override
    public final Object invoke(Object obj) {
        String input = (String) obj;
        // A null value throws here, before any state is changed.
        Intrinsics.checkNotNullParameter(input, "it");

        // The local state holds what the input shows; the map entry below is what the form
        // reports.
        this.textState.setValue(input);

        MutableState<Map<Integer, Object>> dataStorage = this.valuesState;
        int identifier = this.field.id;
        // Replaces the earlier text for this id, e.g. typing "a" then "ab" leaves "ab" in the map.
        dataStorage.getValue().put(identifier, input);

        this.onChange.invoke(this.valuesState.getValue());

        return Unit.INSTANCE;
    }

    public TextChangeAction(MutableState<Map<Integer, Object>> valuesState, UIField field, Function1<? super Map<Integer, ?>, Unit> onChange, MutableState<String> textState) {
        super(1);
        this.valuesState = valuesState;
        this.field = field;
        this.onChange = (Function1<Map<Integer, ?>, Unit>) (Function1) onChange;
        this.textState = textState;
    }
}
