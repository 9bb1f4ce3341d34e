package app.ui.cells;

import android.view.View;

import com.valbemex.client.R;
import com.valbemex.client.osiris.uicomponents.DirectReportStatCell;

import adapter.BindingViewHolder;

import app.myteam.report.SortOrder;
import app.ui.binding.ProfileHeaderBinding;

import myteam.model.TeamMemberStatsItem;

/**
 * A direct report's row of my team. On myteam_direct_report_cell the item view is a
 * DirectReportStatCell: its name, picture, counts and budget usage are bound through the layout's
 * ProfileHeaderBinding views, and its average button compares the stat the list is sorted by
 * (the row's currentStat) with the team average and sits below that stat's value. A tap on the
 * row reaches the click handler with the item. On the skeleton layout there is nothing to bind.
 */
public final class MyTeamDirectReportViewHolder extends BindingViewHolder<Object> {
    public final DirectReportStatCell cell;
    public final ProfileHeaderBinding binding;
    public static final int DEFAULT_INDEX = 0;

    public MyTeamDirectReportViewHolder(View view, int layoutId) {
        super(view);
        if (layoutId == R.layout.myteam_direct_report_cell) {
            this.cell = (DirectReportStatCell) view;
            this.binding = ProfileHeaderBinding.bind(view);
        } else {
            this.cell = null;
            this.binding = null;
        }
    }

    @Override
    public final void bind(Object item) {
        if (cell == null) {
            return;
        }
        TeamMemberStatsItem member = (TeamMemberStatsItem) item;
        binding.nameView.setText(member.getUserFullName());
        binding.pill.loadImage(member.getUserProfileImage());
        binding.sentCountView.setText(String.valueOf(member.getSentRecognitionsCount()));
        binding.receivedCountView.setText(String.valueOf(member.getReceivedRecognitionsCount()));
        binding.budgetPercentageView.setText(member.getBudgetUsage());

        SortOrder stat = member.getCurrentStat();
        int averageType;
        int statViewId;
        if (stat instanceof SortOrder.Received) {
            averageType = member.getReceivedAverage();
            statViewId = R.id.receivedRecognitionsCount;
        } else if (stat instanceof SortOrder.Budget) {
            averageType = member.getBudgetAverage();
            statViewId = R.id.budgetUsagePercentage;
        } else {
            averageType = member.getSentAverage();
            statViewId = R.id.sentRecognitionsCount;
        }
        cell.bindAverageType(averageType);
        cell.createButtonConstraints(statViewId).apply();

        cell.setOnClickListener(clickHandler == null ? null : v -> clickHandler.invoke(v, member));
    }
}
