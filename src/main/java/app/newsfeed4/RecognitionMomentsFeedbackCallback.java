/*
 * Passes a user reaction result straight to the moments cell's itemClickListener, with the moments
 * list as the source view, so the cell's owner handles reactions through the same listener as
 * other moment clicks.
 */
package app.newsfeed4;

import com.valbemex.client.osiris.uicomponents.ProfileRecognitionMomentsCell;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import newsfeed.reactions.UserReactedWithData;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RecognitionMomentsFeedbackCallback extends Lambda implements Function1 {

    public final ProfileRecognitionMomentsCell cell;

    public RecognitionMomentsFeedbackCallback(ProfileRecognitionMomentsCell cell) {
        super(1);
        this.cell = cell;
    }

    @Override
    public final Object invoke(Object p1) {
        UserReactedWithData it = (UserReactedWithData) p1;
        Intrinsics.checkNotNullParameter(it, "it");
        ProfileRecognitionMomentsCell cell = this.cell;
        Function2 cl = cell.itemClickListener;

        // With no listener, the reaction is dropped without error.
        if (cl != null)
            cl.invoke(cell.binding.recognitionMomentsRecyclerView, it);
        return Unit.INSTANCE;
    }
}
