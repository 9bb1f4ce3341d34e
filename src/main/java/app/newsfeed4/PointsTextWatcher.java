/*
 * Reports every edit of the points field to the cell's optional points listener as an Integer,
 * passing the edit-text view along with it; the before-change and on-change callbacks do nothing.
 */
package app.newsfeed4;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.appcompat.widget.AppCompatEditText;

import com.valbemex.client.osiris.uicomponents.OsirisRecognitionPointsToAwardCell;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class PointsTextWatcher implements TextWatcher {
    public final OsirisRecognitionPointsToAwardCell cell;

    public PointsTextWatcher(OsirisRecognitionPointsToAwardCell osirisRecognitionPointsToAwardCell) {
        this.cell = osirisRecognitionPointsToAwardCell;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // The listener is read on each edit, so one set later still receives changes; with none
        // set, the edit is dropped.
        Function2 function2 = this.cell.getPointsTextChangedListener();
        if (function2 != null) {
            // Text that is not a valid int, such as "12a" or "99999999999", makes Integer.parseInt
            // throw NumberFormatException.
            AppCompatEditText appCompatEditText = this.cell.binding.addPointsEditText;
            Intrinsics.checkNotNullExpressionValue(appCompatEditText, "binding.addPointsEditText");
            // An empty field is reported as -1.
            function2.invoke(appCompatEditText, Integer.valueOf((editable == null || editable.length() == 0) ? -1 : Integer.parseInt(editable.toString())));
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
