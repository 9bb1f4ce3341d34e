package app.ui.cells;

import android.view.View;

import com.valbemex.client.R;
import com.valbemex.client.osiris.uicomponents.UserStatCell;

import adapter.BindingViewHolder;

import app.ui.binding.ProfileHeaderBinding;

import myteam.model.ManagerSummary;

/**
 * The manager's own activity row of my team. On myteam_stat_user_cell the item view is a
 * UserStatCell whose binding shows the summary's picture, recognition counts and budget usage (a
 * percent text once MyTeamReportBuilder has processed it); on the skeleton layout there is
 * nothing to bind.
 */
public final class MyTeamUserStatViewHolder extends BindingViewHolder<Object> {
    public final UserStatCell cell;

    public MyTeamUserStatViewHolder(View view, int layoutId) {
        super(view);
        this.cell = layoutId == R.layout.myteam_stat_user_cell ? (UserStatCell) view : null;
    }

    @Override
    public final void bind(Object item) {
        if (cell == null) {
            return;
        }
        ManagerSummary summary = (ManagerSummary) item;
        ProfileHeaderBinding binding = cell.getBinding();
        binding.pill.loadImage(summary.getStringOrEmpty("profileImageUrl"));
        binding.sentCountView.setText(summary.getStringOrEmpty("sentRecognitionsCount"));
        binding.receivedCountView.setText(summary.getStringOrEmpty("receivedRecognitionsCount"));
        binding.budgetPercentageView.setText(summary.getBudgetUsage());
    }
}
