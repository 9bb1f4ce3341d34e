package delegate

import adapter.ItemTypeResolver
import com.valbemex.client.R
import myteam.model.EmptyItem
import myteam.model.ManagerSummary
import myteam.model.MyTeamStickyHeaderData
import myteam.model.TeamMemberStatsItem
import myteam.model.TeamSummaryItem

/**
 * The view type of each row of the my team list: the layout that app.ui.cells.CellFactory makes
 * the row's holder for. The team summary, the manager's own stats and each direct report have a
 * cell; while one of them is empty (the placeholder MyTeamFragment puts in the slot of a failed
 * request) its skeleton stands in. The sticky header's stats and the empty list have their own
 * cells.
 */
class ViewTypeDelegateAdapter : ItemTypeResolver<Any?> {
    override fun getItemType(item: Any?): Int = when (item) {
        is TeamSummaryItem ->
            if (item.isEmptyTeam) R.layout.my_team_aggregate_skeleton_view else R.layout.myteam_stat_aggregate_cell
        is ManagerSummary ->
            if (item.isEmptyManager) R.layout.my_team_user_stat_skeleton_view else R.layout.myteam_stat_user_cell
        is TeamMemberStatsItem ->
            if (item.isEmptyUser) R.layout.my_team_user_stat_with_header_skeleton_view else R.layout.myteam_direct_report_cell
        is MyTeamStickyHeaderData -> R.layout.my_team_header_view_cell
        is EmptyItem -> R.layout.my_team_no_data_cell
        else -> R.layout.my_team_no_data_cell
    }
}
