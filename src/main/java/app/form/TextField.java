/*
 * Stores the arguments of one FormFieldsKt.TextInputField call and replays it each time it is
 * invoked with a composer and an int. The field, the shared values state and the change callback
 * are passed on unchanged. The outgoing flags are derived from the stored changedFlags.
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

public final class TextField extends Lambda implements Function2 {
    public final UIField field;
    public final MutableState<Map<Integer, Object>> valuesState;
    public final Function1<Map<Integer, ?>, Unit> onChange;
    public final int changedFlags;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer txtComposer = (Composer) obj;
        ((Number) obj2).intValue();

        // Bit 0 is forced on before the conversion, the same as in the check box and drop-down
        // wrappers, e.g. 2 becomes 3.
        int adjustedFlags = androidx.appcompat.widget.l_2.I(this.changedFlags | 1);

        MutableState<Map<Integer, Object>> dataMap = this.valuesState;
        Function1<Map<Integer, ?>, Unit> changeHandler = this.onChange;
        // The field is passed as a general UIField; FieldListItem sends both TextBox and Text
        // fields to this composable.
        FormFieldsKt.TextInputField(this.field, dataMap, changeHandler, txtComposer, adjustedFlags);
        return Unit.INSTANCE;
    }

    public TextField(UIField field, MutableState<Map<Integer, Object>> valuesState, Function1<? super Map<Integer, ?>, Unit> onChange, int changedFlags) {
        super(2);
        this.field = field;
        this.valuesState = valuesState;
        this.onChange = (Function1<Map<Integer, ?>, Unit>) (Function1) onChange;
        this.changedFlags = changedFlags;
    }
}
