/*
 * One click listener class serves two unrelated uses, chosen by the kind passed in: kind 0 treats
 * target as a GIF selection cell and empties its search query field, and any other kind treats
 * target as a no-argument callback and runs it.
 */
package app.newsfeed4;

import android.view.View;

import com.valbemex.client.osiris.uicomponents.OsirisRecognitionGifSelectionCell;
import com.valbemex.client.osiris.uicomponents.OsirisTitleSubTitleView;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ClearOrInvokeClickListener implements View.OnClickListener {

    public final int kind;
    public final Object target;

    public ClearOrInvokeClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View it) {
        int i = kind;
        Object obj = target;
        // The cast in each branch must match kind: building with kind 0 and a Function0 target, or
        // the reverse, throws ClassCastException on the first click.
        switch (i) {
            case 0:
                OsirisRecognitionGifSelectionCell cell = (OsirisRecognitionGifSelectionCell) obj;
                int defaultValue = OsirisRecognitionGifSelectionCell.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(cell, "this$0");
                cell.binding.searchQueryView.getText().clear();
                break;

            default:
                Function0 listener = (Function0) obj;
                int index = OsirisTitleSubTitleView.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(listener, "$listener");
                listener.invoke();
                break;
        }
    }
}
