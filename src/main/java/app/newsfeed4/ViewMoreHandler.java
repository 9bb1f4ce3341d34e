/*
 * A one-argument function that reports a view-more click to the cell's optional itemClickListener
 * and returns Unit. It wraps the event in ProfileRecognitionClickData and gives the view-more
 * button as the view.
 */
package app.newsfeed4;

import com.valbemex.client.osiris.newsfeed.dto.NewsfeedEventUiData;
import com.valbemex.client.osiris.uicomponents.ProfileRecognitionMomentsCell;
import com.google.android.material.button.MaterialButton;

import app.profile.ProfileRecognitionClickData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewMoreHandler extends Lambda implements Function1 {
    public final ProfileRecognitionMomentsCell cell;

    public ViewMoreHandler(ProfileRecognitionMomentsCell cell) {
        super(1);
        this.cell = cell;
    }

    @Override
    public Object invoke(Object event) {

        NewsfeedEventUiData data = (NewsfeedEventUiData) event;
        // A null event fails here, before the listener is looked up.
        Intrinsics.checkNotNullParameter(data, "event");

        ProfileRecognitionMomentsCell cell = this.cell;
        Function2 segue = cell.itemClickListener;

        if (segue != null) {
            MaterialButton eventHandler = cell.binding.recognitionViewMore;
            Intrinsics.checkNotNullExpressionValue(eventHandler, "binding.recognitionViewMore");
            // The event is wrapped with three false flags rather than passed raw. The relay and
            // selection handlers send raw NewsfeedEventUiData to the same listener, so the wrapper
            // type sets a view-more click apart from them.
            segue.invoke(eventHandler, new ProfileRecognitionClickData(data, false, false, false, 12));
        }

        return Unit.INSTANCE;
    }
}
