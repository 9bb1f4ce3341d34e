/*
 * Holds a private recognition cell and forwards taps on its checkbox to a replaceable callback.
 * The holder registers itself as the checkbox's click listener, and onClick reads the current
 * callback field at tap time.
 */
package app.recognition.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.RecognitionCellsBinding;

import com.valbemex.client.osiris.uicomponents.OsirisPrivateRecognitionView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PrivateRecognitionViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final OsirisPrivateRecognitionView cell;
    /**
     * Starts as the shared no-op, and callers may replace it at any time after construction.
     */
    public Function1<? super OsirisPrivateRecognitionView, Unit> onItemClickListener;

    public PrivateRecognitionViewHolder(RecognitionCellsBinding binding) {
        super((OsirisPrivateRecognitionView) binding.root);
        // The default is assigned before the click listener is registered, so a tap can never
        // reach a null callback.
        this.onItemClickListener = PrivateRecognitionNoOpClick.INSTANCE;
        OsirisPrivateRecognitionView osirisPrivateRecognitionViewCell = (OsirisPrivateRecognitionView) binding.root;
        Intrinsics.checkNotNullExpressionValue(osirisPrivateRecognitionViewCell, "binding.osirisPrivateRecognitionViewCell");
        this.cell = osirisPrivateRecognitionViewCell;
        // The holder itself is the checkbox's listener. Any other view that later shares this
        // listener is filtered out in onClick.
        this.cell.getBinding().checkBox.setOnClickListener(this);
    }

    @Override
    public final void onClick(View view) {
        // Only a non-null view carrying the checkbox's id triggers the callback. A null view or
        // any other id does nothing.
        if (view != null && view.getId() == this.cell.getBinding().checkBox.getId()) {
            this.onItemClickListener.invoke(this.cell);
        }
    }
}
