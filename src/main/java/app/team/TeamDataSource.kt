package app.team

import app.core.Outcome
import com.valbemex.client.graphql.ReportsToMembersQuery
import com.valbemex.client.graphql.TeamEventsQuery
import myteam.model.ManagerSummary
import myteam.model.TeamJsonDocument
import myteam.model.TeamMemberStatsItem
import myteam.model.TeamSummaryItem

/**
 * The team's data, each fetch suspending until its request answers with an Outcome.
 */
interface TeamDataSource {
    suspend fun fetchMemberProfile(memberId: String): Outcome<TeamJsonDocument>

    suspend fun fetchReportsToMembers(teamDetailsSpecifications: TeamDetailsSpecifications): Outcome<ReportsToMembersQuery.Data?>

    suspend fun fetchTeamEvents(teamEventsSpecifications: TeamEventsSpecifications): Outcome<TeamEventsQuery.Data?>

    suspend fun fetchTeamMetrics(teamMetricsSpecifications: TeamMetricsSpecifications): Outcome<List<TeamMemberStatsItem>>

    suspend fun fetchTeamMetricsSummary(teamMetricsSpecifications: TeamMetricsSpecifications): Outcome<TeamSummaryItem>

    suspend fun fetchUserActivityMetrics(userActivityMetricsSpecifications: UserActivityMetricsSpecifications): Outcome<ManagerSummary>
}
