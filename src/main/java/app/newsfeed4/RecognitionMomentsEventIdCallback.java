/*
 * Wraps a reported event id in a ReportEvent and passes it to the moments cell's
 * itemClickListener, with the moments list as the source view; without a listener nothing happens.
 */
package app.newsfeed4;

import app.newsfeed.recognition.ReportEvent;
import com.valbemex.client.osiris.uicomponents.ProfileRecognitionMomentsCell;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RecognitionMomentsEventIdCallback extends Lambda implements Function1 {

    public final ProfileRecognitionMomentsCell cell;

    public RecognitionMomentsEventIdCallback(ProfileRecognitionMomentsCell cell) {
        super(1);
        this.cell = cell;
    }

    @Override
    public final Object invoke(Object p1) {
        String eventId = (String) p1;
        // A null id fails here with an exception before any listener is reached.
        Intrinsics.checkNotNullParameter(eventId, "eventId");
        ProfileRecognitionMomentsCell cell = this.cell;
        Function2 cl = cell.itemClickListener;
        if (cl != null)
            cl.invoke(cell.binding.recognitionMomentsRecyclerView, new ReportEvent(eventId));
        return Unit.INSTANCE;
    }
}
