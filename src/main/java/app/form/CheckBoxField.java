/*
 * Stores the arguments of one FormFieldsKt.CheckBoxField call and replays that call each time it
 * is invoked with a composer and an int. The check box, the shared values state and the change
 * callback are passed on as they were given. The flags sent on are built from the stored
 * changedFlags, not from the second argument.
 */
package app.form;

import androidx.compose.runtime.Composer;

import com.valbemex.client.osiris.recognition.dto.UIField;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.MutableState;

public final class CheckBoxField extends Lambda implements Function2 {
    public final UIField.CheckBox checkBox;
    public final MutableState<Map<Integer, Object>> valuesState;
    public final Function1<Map<Integer, ?>, Unit> onChange;
    /**
     * Flags captured at construction; every invoke derives the outgoing flags from this value.
     */
    public final int changedFlags;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();

        // Bit 0 is forced on before the conversion below, e.g. a stored 6 becomes 7 and a stored 7
        // stays 7.
        int updatedValue = changedFlags | 1;
        int finalValue = androidx.appcompat.widget.l_2.I(updatedValue);

        MutableState<Map<Integer, Object>> dataStorage = this.valuesState;
        Function1<Map<Integer, ?>, Unit> changeAction = this.onChange;

        // Because the same state and callback objects are passed on each time, every replay reads
        // and writes the same values map and reports to the same listener.
        FormFieldsKt.CheckBoxField(this.checkBox, dataStorage, changeAction, composer, finalValue);
        return Unit.INSTANCE;
    }

    public CheckBoxField(UIField.CheckBox checkBox, MutableState<Map<Integer, Object>> valuesState, Function1<? super Map<Integer, ?>, Unit> onChange, int changedFlags) {
        super(2);
        this.checkBox = checkBox;
        this.valuesState = valuesState;
        this.onChange = (Function1<Map<Integer, ?>, Unit>) (Function1) onChange;
        this.changedFlags = changedFlags;
    }
}
