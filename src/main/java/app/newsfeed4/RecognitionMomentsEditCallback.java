/*
 * One-argument callback that turns an edit request on a recognition event into a
 * ProfileRecognitionClickData. It sends that data to the cell's itemClickListener with the moments
 * list as the source view; nothing happens without a listener.
 */
package app.newsfeed4;

import app.profile.ProfileRecognitionClickData;
import com.valbemex.client.osiris.newsfeed.dto.NewsfeedEventUiData;
import com.valbemex.client.osiris.uicomponents.ProfileRecognitionMomentsCell;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RecognitionMomentsEditCallback extends Lambda implements Function1 {

    public final ProfileRecognitionMomentsCell cell;

    public RecognitionMomentsEditCallback(ProfileRecognitionMomentsCell cell) {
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
            cl.invoke(cell.binding.recognitionMomentsRecyclerView, (new ProfileRecognitionClickData(event, true, false, false, 12)));
        return Unit.INSTANCE;
    }
}
