/*
 * Wraps a SelectableCellBinding for a recycler list. The binding's layout, cast to the newsfeed
 * filter cell, becomes the item view, and onClick starts as the shared no-op until someone assigns
 * a callback.
 */
package app.newsfeed.cell;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.SelectableCellBinding;
import com.valbemex.client.osiris.uicomponents.OsirisNewsfeedFilterCell;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FilterCellHolder extends RecyclerView.ViewHolder {
    public final SelectableCellBinding binding;
    public Function2<? super View, Object, Unit> onClick;

    public FilterCellHolder(SelectableCellBinding binding) {
        // The layout must be an OsirisNewsfeedFilterCell, or the cast throws ClassCastException in
        // the constructor.
        super(((OsirisNewsfeedFilterCell) binding.layout));
        this.binding = binding;
        this.onClick = NoOpCellCallback.INSTANCE;
    }
}
