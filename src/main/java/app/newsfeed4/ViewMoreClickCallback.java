/*
 * Forwards the event whose view-more control was tapped to the moments cell's itemClickListener.
 * It passes the cell's recognitionViewMore view as the source, instead of the moments list that
 * the other moment callbacks use.
 */
package app.newsfeed4;

import com.valbemex.client.osiris.newsfeed.dto.NewsfeedEventUiData;
import com.valbemex.client.osiris.uicomponents.ProfileRecognitionMomentsCell;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewMoreClickCallback extends Lambda implements Function1 {

    public final ProfileRecognitionMomentsCell cell;

    public ViewMoreClickCallback(ProfileRecognitionMomentsCell cell) {
        super(1);
        this.cell = cell;
    }

    @Override
    public final Object invoke(Object p1) {
        NewsfeedEventUiData newsFeedUiData = (NewsfeedEventUiData) p1;
        Intrinsics.checkNotNullParameter(newsFeedUiData, "newsFeedUiData");
        ProfileRecognitionMomentsCell cell = this.cell;
        Function2 cl = cell.itemClickListener;
        // A missing listener drops the click without error.
        if (cl != null)
            cl.invoke(cell.binding.recognitionViewMore, newsFeedUiData);
        return Unit.INSTANCE;
    }
}
