package app.myteam.report

import app.core.Outcome
import app.core.Success
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.math.roundToLong
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import myteam.model.ManagerSummary
import myteam.model.MyTeamStickyHeaderData
import myteam.model.TeamMemberStatsItem
import myteam.model.TeamSummaryItem

/**
 * Builds the my team screen's list from the team's metrics: the team summary (row 0), the
 * manager's own activity (row 1), the sticky header with the per-person averages and the
 * above/below counts (row 2), then the direct reports in the chosen sort order. The processors
 * (TeamStatMetricsProcessor, DirectReportMetricsProcessor, UserActivityMetricsProcessor) format
 * each part off the main thread and update the header as they go.
 */
class MyTeamReportBuilder {
    /** The team summary the direct reports are rated against. */
    @JvmField
    var summary = TeamSummaryItem()

    @JvmField
    var managerSummary = ManagerSummary()

    /** The header row: per-person averages and how many reports sit above or below them. */
    @JvmField
    var rollup = MyTeamStickyHeaderData(0)

    /** The direct reports' order; new lists and re-sorts both follow it. */
    @JvmField
    var sortOrder: SortOrder = SortOrder.Sent()

    /** The direct reports as last built, already formatted. */
    @JvmField
    var directReports: List<TeamMemberStatsItem> = emptyList()

    /**
     * Formats the team summary (last update, rounded indexes, budget as percent text) and keeps it
     * as the summary the reports are rated against.
     */
    suspend fun mapTeamMetrics(stats: TeamSummaryItem): TeamSummaryItem {
        val result = processMyTeamStatMetrics(stats)
        summary = result
        return result
    }

    /**
     * Rates each report against the summary, then sorts them by the given order, which becomes
     * the current one. formatBudget is true for fresh data, whose budget is still a raw value;
     * a re-sort of the kept reports passes false.
     */
    suspend fun sortDirectReports(
        reports: List<TeamMemberStatsItem>,
        formatBudget: Boolean,
        order: SortOrder
    ): List<TeamMemberStatsItem> {
        sortOrder = order
        val sorted = processDirectReportMetrics(reports, formatBudget).sortedWith(comparatorFor(order))
        directReports = sorted
        return sorted
    }

    /**
     * Takes in one source's outcome and gives the whole list. Loading and failures pass through
     * unchanged; the screen puts its placeholders in the failed rows.
     */
    @Suppress("UNCHECKED_CAST")
    fun combineMyTeamData(outcome: Outcome<Any?>): Outcome<List<Any>> {
        if (outcome !is Success<*>) {
            return outcome as Outcome<List<Any>>
        }
        when (val data = outcome.data) {
            is TeamSummaryItem -> summary = data
            is ManagerSummary -> managerSummary = data
            is List<*> -> directReports = data.filterIsInstance<TeamMemberStatsItem>()
        }
        return Success(listOf<Any>(summary, managerSummary, rollup) + directReports)
    }

    suspend fun processMyTeamStatMetrics(stats: TeamSummaryItem): TeamSummaryItem =
        withContext(Dispatchers.Default, TeamStatMetricsProcessor(stats, this, null).asBlock<TeamSummaryItem>())

    suspend fun processDirectReportMetrics(reports: List<TeamMemberStatsItem>, formatBudget: Boolean): List<TeamMemberStatsItem> =
        withContext(Dispatchers.Default, DirectReportMetricsProcessor(this, reports, null, formatBudget).asBlock<List<TeamMemberStatsItem>>())

    suspend fun processUserActivityMetrics(activity: ManagerSummary): ManagerSummary {
        val result = withContext(Dispatchers.Default, UserActivityMetricsProcessor(activity, this, null).asBlock<ManagerSummary>())
        managerSummary = result
        return result
    }

    /** Higher counts first unless the order is ascending; a budget that is no number sorts lowest. */
    private fun comparatorFor(order: SortOrder): Comparator<TeamMemberStatsItem> {
        val byValue: Comparator<TeamMemberStatsItem> = when (order) {
            is SortOrder.Received -> compareBy { it.receivedRecognitionsCount }
            is SortOrder.Budget -> compareBy { it.budgetUsage.toIntOrNull() ?: Int.MIN_VALUE }
            else -> compareBy { it.sentRecognitionsCount }
        }
        return if (order.ascending) byValue else byValue.reversed()
    }

    /** One decimal, halves up: 2.35 gives 2.4. */
    private fun roundUp(value: Double): Double =
        BigDecimal.valueOf(value).setScale(1, RoundingMode.HALF_UP).toDouble()

    /**
     * A fraction as whole percent text: "0.456" gives "46". Empty or non-numeric text gives "-",
     * which the cells show as it is.
     */
    private fun toPercentText(value: String): String {
        val fraction = value.toDoubleOrNull() ?: return "-"
        return (fraction * 100).roundToLong().toString()
    }

    companion object {
        @JvmStatic
        fun roundUp(builder: MyTeamReportBuilder, value: Double): Double = builder.roundUp(value)

        @JvmStatic
        fun toPercentText(builder: MyTeamReportBuilder, value: String): String = builder.toPercentText(value)
    }
}

/** The processors are compiled suspend lambdas over a CoroutineScope, run here as such. */
@Suppress("UNCHECKED_CAST")
private fun <T> Any.asBlock(): suspend CoroutineScope.() -> T =
    this as suspend CoroutineScope.() -> T
