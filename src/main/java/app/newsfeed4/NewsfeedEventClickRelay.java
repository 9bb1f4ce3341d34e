/*
 * A two-argument function that relays an event's UI data and its source view to the cell's
 * optional itemClickListener, then returns Unit. It takes data first and view second, but calls
 * the listener with view first and data second, swapping their order.
 */
package app.newsfeed4;

import android.view.View;

import com.valbemex.client.osiris.newsfeed.dto.NewsfeedEventUiData;
import com.valbemex.client.osiris.uicomponents.ProfileRecognitionMomentsCell;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NewsfeedEventClickRelay extends Lambda implements Function2 {
    public final ProfileRecognitionMomentsCell cell;

    public NewsfeedEventClickRelay(ProfileRecognitionMomentsCell cell) {
        super(2);
        this.cell = cell;
    }

    @Override
    public Object invoke(Object newsfeedData, Object view) {
        NewsfeedEventUiData newsFeedUiData = (NewsfeedEventUiData) newsfeedData;
        View currentView = (View) view;

        // Both arguments must be non-null even when no listener is set, because these checks run
        // before the listener is looked up.
        Intrinsics.checkNotNullParameter(newsFeedUiData, "newsFeedUiData");
        Intrinsics.checkNotNullParameter(currentView, "view");

        ProfileRecognitionMomentsCell cell = this.cell;
        // The listener is read on each call. When none is set, the call has no effect apart from
        // returning Unit.
        Function2 segue = cell.itemClickListener;

        if (segue != null) {
            segue.invoke(currentView, newsFeedUiData);
        }

        return Unit.INSTANCE;
    }
}
