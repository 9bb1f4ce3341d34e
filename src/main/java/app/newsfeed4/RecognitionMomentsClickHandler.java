/*
 * A one-argument function that passes a single SocialCount to the cell's optional
 * itemClickListener and returns Unit. The cell's recognition moments list view is supplied as the
 * view argument.
 */
package app.newsfeed4;

import androidx.recyclerview.widget.RecyclerView;

import com.valbemex.client.osiris.uicomponents.ProfileRecognitionMomentsCell;

import app.newsfeed.recognition.SocialCount;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RecognitionMomentsClickHandler extends Lambda implements Function1 {
    public final ProfileRecognitionMomentsCell cell;

    public RecognitionMomentsClickHandler(ProfileRecognitionMomentsCell cell) {
        super(1);
        this.cell = cell;
    }

    @Override
    public Object invoke(Object it) {
        SocialCount dataModel = (SocialCount) it;
        // A null argument fails here, before the listener is checked.
        Intrinsics.checkNotNullParameter(dataModel, "it");

        ProfileRecognitionMomentsCell cell = this.cell;
        Function2 segue = cell.itemClickListener;

        if (segue != null) {
            // The listener receives the whole RecyclerView as its view argument, not the row that
            // was tapped. Only the SocialCount tells it which item was chosen.
            RecyclerView eventHandler = cell.binding.recognitionMomentsRecyclerView;
            Intrinsics.checkNotNullExpressionValue(eventHandler, "binding.recognitionMomentsRecyclerView");
            segue.invoke(eventHandler, dataModel);
        }

        return Unit.INSTANCE;
    }
}
