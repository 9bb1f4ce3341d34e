/*
 * Reports every check state change of a points selection item to the cell's itemClickListener,
 * passing the toggled button and an empty string; the new checked state itself is not passed on.
 */
package app.newsfeed4;

import android.widget.CompoundButton;

import com.valbemex.client.osiris.uicomponents.RecognitionPointsSelectionItemCell;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class RecognitionPointsCheckedListener implements CompoundButton.OnCheckedChangeListener {

    public final RecognitionPointsSelectionItemCell cell;

    public RecognitionPointsCheckedListener(RecognitionPointsSelectionItemCell cell) {
        this.cell = cell;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        int defaultValue = RecognitionPointsSelectionItemCell.DEFAULT_VALUE;
        RecognitionPointsSelectionItemCell this_ = this.cell;
        Intrinsics.checkNotNullParameter(this_, "this$0");
        Function2 onItemSelected = this_.itemClickListener;

        // Without a listener the change is ignored; a receiver that needs the checked state must
        // read it from the button.
        if (onItemSelected != null) {
            Intrinsics.checkNotNullExpressionValue(buttonView, "buttonView");
            String value = "";
            onItemSelected.invoke(buttonView, value);
        }
    }
}
