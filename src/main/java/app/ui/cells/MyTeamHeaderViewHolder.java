/*
 * Binds the sticky header row of a team list: the view must be a MyTeamHeaderViewCell, and bind
 * fills its stats from the model before attaching the holder's clickHandler.
 */
package app.ui.cells;

import android.view.View;

import com.valbemex.client.osiris.uicomponents.MyTeamHeaderViewCell;

import adapter.BindingViewHolder;

import myteam.model.MyTeamStickyHeaderData;

public final class MyTeamHeaderViewHolder extends BindingViewHolder {
    public final MyTeamHeaderViewCell cell;

    public MyTeamHeaderViewHolder(View view) {
        super(view);
        this.cell = (MyTeamHeaderViewCell) view;
    }

    @Override
    public void bind(Object model) {
        // Any model that is not a MyTeamStickyHeaderData fails here with ClassCastException.
        MyTeamStickyHeaderData data = (MyTeamStickyHeaderData) model;
        this.cell.bindStats(data);
        this.cell.setOnItemClickEvent(this.clickHandler);
    }
}
