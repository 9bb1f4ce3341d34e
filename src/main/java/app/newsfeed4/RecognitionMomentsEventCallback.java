/*
 * Forwards a recognition event unchanged to the moments cell's itemClickListener, with the moments
 * list as the source view; if no listener is set, the event is dropped.
 */
package app.newsfeed4;

import com.valbemex.client.osiris.newsfeed.dto.NewsfeedEventUiData;
import com.valbemex.client.osiris.uicomponents.ProfileRecognitionMomentsCell;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RecognitionMomentsEventCallback extends Lambda implements Function1 {

    public final ProfileRecognitionMomentsCell cell;

    public RecognitionMomentsEventCallback(ProfileRecognitionMomentsCell cell) {
        super(1);
        this.cell = cell;
    }

    @Override
    public final Object invoke(Object p1) {
        NewsfeedEventUiData event = (NewsfeedEventUiData) p1;
        Intrinsics.checkNotNullParameter(event, "event");
        ProfileRecognitionMomentsCell cell = this.cell;
        // The listener is read from the cell on each call, so changes made to it after this
        // callback is built take effect.
        Function2 cl = cell.itemClickListener;
        if (cl != null)
            cl.invoke(cell.binding.recognitionMomentsRecyclerView, event);

        return Unit.INSTANCE;
    }
}
