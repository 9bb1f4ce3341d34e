/*
 * A one-argument function that passes a selected event to the cell's optional itemClickListener
 * and returns Unit. The event carries no view, so the cell's root layout is supplied as the view
 * argument.
 */
package app.newsfeed4;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.valbemex.client.osiris.newsfeed.dto.NewsfeedEventUiData;
import com.valbemex.client.osiris.uicomponents.ProfileRecognitionMomentsCell;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NewsfeedEventSelectionHandler extends Lambda implements Function1 {
    public final ProfileRecognitionMomentsCell cell;

    public NewsfeedEventSelectionHandler(ProfileRecognitionMomentsCell cell) {
        super(1);
        this.cell = cell;
    }

    @Override
    public Object invoke(Object event) {

        NewsfeedEventUiData data = (NewsfeedEventUiData) event;
        // A null event fails here even when no listener is set.
        Intrinsics.checkNotNullParameter(data, "event");

        ProfileRecognitionMomentsCell cell = this.cell;
        Function2 segue = cell.itemClickListener;

        if (segue != null) {
            // The root is fetched only when a listener exists. It is cast to ConstraintLayout, so
            // the binding's root must be one, or the cast throws.
            ConstraintLayout eventHandler = (ConstraintLayout) cell.binding.getRoot();
            Intrinsics.checkNotNullExpressionValue(eventHandler, "binding.root");
            segue.invoke(eventHandler, data);
        }

        return Unit.INSTANCE;
    }
}
