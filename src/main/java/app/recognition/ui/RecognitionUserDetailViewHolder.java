/*
 * Holds a user detail cell and routes its recipient clicks and view-all clicks to two public
 * callbacks. Both callbacks start as shared no-op defaults.
 */
package app.recognition.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.RecognitionUserSearchChipCellBinding;

import com.valbemex.client.osiris.newsfeed.dto.OsirisMember;
import com.valbemex.client.osiris.uicomponents.OsirisRecognitionUserDetailView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class RecognitionUserDetailViewHolder extends RecyclerView.ViewHolder {
    public final OsirisRecognitionUserDetailView cell;
    /**
     * Receives the member behind a recipient click. Replace it to handle those clicks.
     */
    public Function1<? super OsirisMember, Unit> onMemberClickListener;
    /**
     * Runs when the cell reports a view-all click.
     */
    public Function0<Unit> onViewAllClickListener;

    public RecognitionUserDetailViewHolder(RecognitionUserSearchChipCellBinding binding) {
        super((OsirisRecognitionUserDetailView) binding.root);
        // The defaults are set before the cell's callbacks are registered, so an early click
        // reaches a no-op rather than null.
        this.onMemberClickListener = UserDetailMemberNoOpClick.INSTANCE;
        this.onViewAllClickListener = UserDetailViewAllNoOpClick.INSTANCE;
        OsirisRecognitionUserDetailView osirisRecognitionUserDetailCell = (OsirisRecognitionUserDetailView) binding.root;
        Intrinsics.checkNotNullExpressionValue(osirisRecognitionUserDetailCell, "binding.osirisRecognitionUserDetailCell");
        this.cell = osirisRecognitionUserDetailCell;
        // Forward to the current listeners so they can be replaced after construction.
        this.cell.setOnRecipientClick(member -> {
            onMemberClickListener.invoke(member);
            // The cell takes Kotlin function types, so each forwarding lambda returns Unit.
            return Unit.INSTANCE;
        });
        this.cell.setOnViewAllClick(() -> {
            onViewAllClickListener.invoke();
            return Unit.INSTANCE;
        });
    }
}
