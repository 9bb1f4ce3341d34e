/*
 * Holds a description cell and forwards taps on its action button to a replaceable callback. Until
 * a caller assigns onItemClickListener, taps go to the shared no-op default.
 */
package app.recognition.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.RecognitionDescriptionBinding2;

import com.valbemex.client.osiris.uicomponents.OsirisRecognitionDescriptionView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class RecognitionDescriptionViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final OsirisRecognitionDescriptionView cell;
    public Function1<? super OsirisRecognitionDescriptionView, Unit> onItemClickListener;

    public RecognitionDescriptionViewHolder(RecognitionDescriptionBinding2 binding) {
        // The recycler item view is firstDescription, while the cell that is exposed and wired for
        // clicks is secondDescription.
        super(binding.firstDescription);
        this.onItemClickListener = RecognitionDescriptionNoOpClick.INSTANCE;
        OsirisRecognitionDescriptionView osirisRecognitionDescriptionCell = binding.secondDescription;
        Intrinsics.checkNotNullExpressionValue(osirisRecognitionDescriptionCell, "binding.osirisRecognitionDescriptionCell");
        this.cell = osirisRecognitionDescriptionCell;
        // The holder itself listens to the action button, and onClick filters by the button's id.
        this.cell.getBinding().actionButton.setOnClickListener(this);
    }

    @Override
    public final void onClick(View view) {
        // A null view or a view with a different id is ignored.
        if (view != null && view.getId() == this.cell.getBinding().actionButton.getId()) {
            // The field is read at tap time, so a listener assigned after construction takes
            // effect straight away.
            this.onItemClickListener.invoke(this.cell);
        }
    }
}
