/*
 * Declares the asynchronous fetches for team screens. Each method takes a specification object or
 * a member id plus a Kotlin Continuation, following the suspend-function calling convention, and
 * delivers its data wrapped in an Outcome. Two methods share TeamMetricsSpecifications: one yields
 * a list of per-member stats and the other a single summary item.
 */
package app.team;

import app.core.Outcome;

import com.valbemex.client.graphql.ReportsToMembersQuery;
import com.valbemex.client.graphql.TeamEventsQuery;

import java.util.List;

import myteam.model.ManagerSummary;
import myteam.model.TeamJsonDocument;
import myteam.model.TeamMemberStatsItem;
import myteam.model.TeamSummaryItem;

import kotlin.coroutines.Continuation;

public interface TeamDataSource {
    Object fetchMemberProfile(String memberId, Continuation<? super Outcome<TeamJsonDocument>> continuation);

    Object fetchReportsToMembers(TeamDetailsSpecifications teamDetailsSpecifications, Continuation<? super Outcome<ReportsToMembersQuery.Data>> continuation);

    Object fetchTeamEvents(TeamEventsSpecifications teamEventsSpecifications, Continuation<? super Outcome<TeamEventsQuery.Data>> continuation);

    Object fetchTeamMetrics(TeamMetricsSpecifications teamMetricsSpecifications, Continuation<? super Outcome<? extends List<TeamMemberStatsItem>>> continuation);

    Object fetchTeamMetricsSummary(TeamMetricsSpecifications teamMetricsSpecifications, Continuation<? super Outcome<TeamSummaryItem>> continuation);

    Object fetchUserActivityMetrics(UserActivityMetricsSpecifications userActivityMetricsSpecifications, Continuation<? super Outcome<ManagerSummary>> continuation);
}
