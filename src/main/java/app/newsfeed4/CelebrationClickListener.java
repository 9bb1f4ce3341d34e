/*
 * Forwards a click on a celebration cell to that cell's onItemClickListener, passing the clicked
 * view and the celebration data captured at construction; when no listener is set, the click is
 * dropped.
 */
package app.newsfeed4;

import android.view.View;

import app.model3.Celebration2;
import com.valbemex.client.osiris.uicomponents.OsirisProfileCelebrationCell;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class CelebrationClickListener implements View.OnClickListener {

    public final OsirisProfileCelebrationCell cell;
    public final Celebration2 data;

    public CelebrationClickListener(OsirisProfileCelebrationCell cell, Celebration2 data) {
        this.cell = cell;
        this.data = data;
    }

    @Override
    public final void onClick(View it) {
        int zero = OsirisProfileCelebrationCell.ZERO;
        OsirisProfileCelebrationCell this_ = this.cell;
        Intrinsics.checkNotNullParameter(this_, "this$0");
        Celebration2 celebration = this.data;
        Intrinsics.checkNotNullParameter(celebration, "$data");
        // The listener is read when the click happens, not at construction, so a listener assigned
        // to the cell after this object is built still receives clicks.
        Function2 cl = this_.onItemClickListener;
        if (cl != null) {
            Intrinsics.checkNotNullExpressionValue(it, "it");
            cl.invoke(it, celebration);
        }
    }
}
