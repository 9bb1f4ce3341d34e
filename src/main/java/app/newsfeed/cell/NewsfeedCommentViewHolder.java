/*
 * RecyclerView holder for a comment cell. It wraps a binding whose root is an
 * OsirisNewsfeedCommentView and exposes two public callbacks. Both callbacks are no-ops until a
 * caller assigns its own.
 */
package app.newsfeed.cell;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.newsfeed.recognition.StabilityHolder;
import app.ui.binding.RecognitionUserSearchChipCellBinding;

import com.valbemex.client.osiris.newsfeed.dto.OsirisMember;
import com.valbemex.client.osiris.uicomponents.OsirisNewsfeedCommentView;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class NewsfeedCommentViewHolder extends RecyclerView.ViewHolder
 {
    public final RecognitionUserSearchChipCellBinding binding;

    /**
     * The default ignores the tap, but its parameter checks still throw on null arguments.
     */
    public Function2<? super View, ? super StabilityHolder, Unit> onCommentAction = new Function2<View, StabilityHolder, Unit>() {

        @Override
        public final Unit invoke(View v, StabilityHolder stabilityHolder) {
            Intrinsics.checkNotNullParameter(v, "<anonymous parameter 0>");
            Intrinsics.checkNotNullParameter(stabilityHolder, "<anonymous parameter 1>");
            return Unit.INSTANCE;
        }

    };
    /**
     * Same no-op pattern for taps on the awardee list.
     */
    public Function1<? super List<OsirisMember>, Unit> onAwardeesClick = new Function1<List<OsirisMember>, Unit>() {

        @Override
        public final Unit invoke(List<OsirisMember> members) {
            Intrinsics.checkNotNullParameter(members, "<anonymous parameter 0>");
            return Unit.INSTANCE;
        }
    };

    public NewsfeedCommentViewHolder(RecognitionUserSearchChipCellBinding binding) {
        // The root is cast, so a binding whose root is a different view type throws
        // ClassCastException at construction.
        super((OsirisNewsfeedCommentView) binding.root);
        this.binding = binding;
    }



}
