/*
 * Handles a tap on a recognition event's comment counter. It sends a ProfileRecognitionClickData
 * with only the second flag set to the cell's itemClickListener, then records a
 * CommentCounterTileEvent through the shared analytics tracker.
 */
package app.newsfeed4;

import app.analytics4.Ampli;
import app.analytics4.Analytics;
import app.analytics4.CommentCounterTileEvent;
import app.profile.ProfileRecognitionClickData;
import com.valbemex.client.osiris.newsfeed.dto.NewsfeedEventUiData;
import com.valbemex.client.osiris.uicomponents.ProfileRecognitionMomentsCell;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RecognitionMomentsInfoCallback extends Lambda implements Function1 {

    public final ProfileRecognitionMomentsCell cell;

    public RecognitionMomentsInfoCallback(ProfileRecognitionMomentsCell cell) {
        super(1);
        this.cell = cell;
    }

    @Override
    public final Object invoke(Object p1) {
        NewsfeedEventUiData event = (NewsfeedEventUiData) p1;
        Intrinsics.checkNotNullParameter(event, "event");
        ProfileRecognitionMomentsCell cell = this.cell;
        Function2 cl = cell.itemClickListener;
        if (cl != null)
            cl.invoke(cell.binding.recognitionMomentsRecyclerView, (new ProfileRecognitionClickData(event, false, true, false, 8)));

        // Tracking runs after the listener check, not inside it, so the tap is counted even when
        // no itemClickListener is set.
        Ampli ampli = Analytics.ampli;
        ampli.getClass();
        Ampli.track(ampli, new CommentCounterTileEvent(0));
        return Unit.INSTANCE;
    }
}
