/*
 * Binds the empty-state cell of a team list. The view must be a MyTeamEmptyCell; bind ignores its
 * model, refreshes the cell's labels and passes it the holder's clickHandler.
 */
package app.ui.cells;

import android.view.View;

import com.valbemex.client.osiris.uicomponents.MyTeamEmptyCell;

import app.ui.binding.TeamEmptyBinding;

import adapter.BindingViewHolder;

public final class MyTeamEmptyViewHolder extends BindingViewHolder<Object> {
    public final TeamEmptyBinding binding;

    public MyTeamEmptyViewHolder(View view) {
        super(view);
        MyTeamEmptyCell myTeamEmptyCell = (MyTeamEmptyCell) view;
        this.binding = new TeamEmptyBinding(myTeamEmptyCell, myTeamEmptyCell, 0);
    }

    @Override
    public final void bind(Object obj) {
        // The callback is set again on every bind, so a reused holder hands over its current
        // clickHandler.
        TeamEmptyBinding teamEmptyBinding = this.binding;
        ((MyTeamEmptyCell) teamEmptyBinding.teamEmptyLayout).refreshLabels();
        ((MyTeamEmptyCell) teamEmptyBinding.teamEmptyLayout).setOnViewItemCallback(this.clickHandler);
    }
}
