/*
 * Prepares a team summary for display by rewriting fields of the given TeamSummaryItem in place
 * and returning that same item. It sets a readable last-updated text, rounds the sent and received
 * indexes and turns budget utilization into percent text. It then copies the summary's per-person
 * and budget figures into the MyTeamReportBuilder's existing rollup header, which
 * DirectReportMetricsProcessor later carries into the header it builds. Like the other report
 * steps, it is a coroutine body with no suspension points and runs once through invoke.
 */
package app.myteam.report;


import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import app.packages.TimeUtils;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import myteam.model.MyTeamStickyHeaderData;
import myteam.model.TeamSummaryItem;

@DebugMetadata(c = "com.valbemex.client.osiris.myteam.viewmodel.MyTeamReport$processMyTeamStatMetrics$2", f = "MyTeamReport.kt", l = {}, m = "invokeSuspend")
public final class TeamStatMetricsProcessor extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TeamSummaryItem $stats;
    public final MyTeamReportBuilder this$0;

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new TeamStatMetricsProcessor(this.$stats, this.this$0, (Continuation) continuation);
    }

    public TeamStatMetricsProcessor(TeamSummaryItem teamSummaryItem, MyTeamReportBuilder myTeamReportBuilder, Continuation<? super TeamStatMetricsProcessor> continuation) {
        super(2, (Continuation) continuation);
        this.$stats = teamSummaryItem;
        this.this$0 = myTeamReportBuilder;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((TeamStatMetricsProcessor) (Object) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        TeamSummaryItem teamSummaryItem = this.$stats;
        MyTeamReportBuilder myTeamReportBuilder = this.this$0;
        String lastUpdatedDate;
        // An empty timestamp gives empty text and skips the today check, so lastUpdatedDateToday
        // is not inserted.
        if (teamSummaryItem.getLastUpdatedDate().length() == 0) {
            lastUpdatedDate = "";
        } else {
            // The current time comes from TimeUtils.getClock(), so the today check follows that
            // clock.
            LocalDateTime now = LocalDateTime.now(TimeUtils.getClock());
            Intrinsics.checkNotNullExpressionValue(now, "now(DateTimeUtils.getClock())");
            LocalDateTime lastUpdateDateTime = TimeUtils.parseDateTime(teamSummaryItem.getLastUpdatedDate(), "yyyy-MM-dd HH:mm:ss");
            // The same-day test compares calendar dates only; a null parse result counts as not
            // today.
            boolean areEqual = lastUpdateDateTime != null && Intrinsics.areEqual(now.toLocalDate(), lastUpdateDateTime.toLocalDate());
            teamSummaryItem.insert("lastUpdatedDateToday", areEqual);
            if (areEqual) {
                // For today, only the time is shown: 14:05 becomes 2:05 PM in an English default
                // locale.
                DateTimeFormatter dateTimeFormatterOfPattern = DateTimeFormatter.ofPattern("h:mm a");
                lastUpdatedDate = lastUpdateDateTime.format(dateTimeFormatterOfPattern);
                Intrinsics.checkNotNullExpressionValue(lastUpdatedDate, "lastUpdateDateTime.forma\u2026tter.ofPattern(\"h:mm a\"))");
            } else {
                if (areEqual) {
                    throw new NoWhenBranchMatchedException();
                }
                // For other days, the text is the ISO form of LocalDate.toString, and a null parse
                // result becomes the text "null".
                lastUpdatedDate = String.valueOf(lastUpdateDateTime != null ? lastUpdateDateTime.toLocalDate() : null);
            }
        }
        teamSummaryItem.insert("lastUpdatedDate", lastUpdatedDate);
        // Both indexes are replaced with MyTeamReportBuilder.roundUp's result before the header
        // strings below are built.
        teamSummaryItem.insert("receivedRecognitionIndex", Double.valueOf(MyTeamReportBuilder.roundUp(myTeamReportBuilder, teamSummaryItem.getReceivedRecognitionIndex())));
        teamSummaryItem.insert("sentRecognitionIndex", Double.valueOf(MyTeamReportBuilder.roundUp(myTeamReportBuilder, teamSummaryItem.getSentRecognitionIndex())));
        String percentText = MyTeamReportBuilder.toPercentText(myTeamReportBuilder, teamSummaryItem.getBudgetUtilization());
        Intrinsics.checkNotNullParameter(percentText, "budget");
        teamSummaryItem.insert("budgetUtilization", percentText);
        MyTeamStickyHeaderData myTeamStickyHeaderData = myTeamReportBuilder.rollup;
        // The header strings are read from the item after the rounding and percent inserts above,
        // so moving these lines earlier changes what they read.
        String strValueOf = String.valueOf(teamSummaryItem.getSentRecognitionIndex());
        myTeamStickyHeaderData.getClass();
        Intrinsics.checkNotNullParameter(strValueOf, "<set-?>");
        myTeamStickyHeaderData.sentPerPerson = strValueOf;
        String strValueOf2 = String.valueOf(teamSummaryItem.getReceivedRecognitionIndex());
        Intrinsics.checkNotNullParameter(strValueOf2, "<set-?>");
        myTeamStickyHeaderData.receivedPerPerson = strValueOf2;
        myTeamStickyHeaderData.teamBudget = teamSummaryItem.getBudgetUtilization();
        // The rollup object was changed in place, so this stores the same instance back.
        myTeamReportBuilder.rollup = myTeamStickyHeaderData;
        return teamSummaryItem;
    }

}
