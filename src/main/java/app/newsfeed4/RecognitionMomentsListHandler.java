/*
 * A one-argument function that forwards a whole list to the cell's optional itemClickListener,
 * with the recognition moments RecyclerView as the view argument, and returns Unit.
 */
package app.newsfeed4;

import androidx.recyclerview.widget.RecyclerView;

import com.valbemex.client.osiris.uicomponents.ProfileRecognitionMomentsCell;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RecognitionMomentsListHandler extends Lambda implements Function1 {
    public final ProfileRecognitionMomentsCell cell;

    public RecognitionMomentsListHandler(ProfileRecognitionMomentsCell cell) {
        super(1);
        this.cell = cell;
    }

    @Override public Object invoke(Object socialCountList) {
        List list = (List) socialCountList;
        // The list is forwarded as is. An empty list is still passed to the listener.
        Intrinsics.checkNotNullParameter(list, "it");

        ProfileRecognitionMomentsCell cell = this.cell;
        Function2 segue = cell.itemClickListener;

        if (segue != null) {
            RecyclerView eventHandler = cell.binding.recognitionMomentsRecyclerView;
            Intrinsics.checkNotNullExpressionValue(eventHandler, "binding.recognitionMomentsRecyclerView");
            // This is the same itemClickListener that RecognitionMomentsClickHandler calls with a
            // single SocialCount. The listener must tell a List apart from a single item by its
            // type.
            segue.invoke(eventHandler, list);
        }

        return Unit.INSTANCE;
    }
}
