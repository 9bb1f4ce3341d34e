package app.ui.cells;

import android.view.View;

import com.valbemex.client.R;
import com.valbemex.client.osiris.uicomponents.AggregatedStatCell;

import adapter.BindingViewHolder;

import myteam.model.TeamSummaryItem;

/**
 * The team summary row of my team. On myteam_stat_aggregate_cell the item view is an
 * AggregatedStatCell that shows the summary and reports a picked month through the click
 * handler; on the skeleton layout there is nothing to bind.
 */
public final class MyTeamAggregateViewHolder extends BindingViewHolder<Object> {
    public final AggregatedStatCell cell;

    public MyTeamAggregateViewHolder(View view, int layoutId) {
        super(view);
        this.cell = layoutId == R.layout.myteam_stat_aggregate_cell ? (AggregatedStatCell) view : null;
    }

    @Override
    public final void bind(Object item) {
        if (cell == null) {
            return;
        }
        cell.bindStats((TeamSummaryItem) item);
        if (clickHandler != null) {
            cell.setOnViewItemCallback(clickHandler::invoke);
        }
    }
}
