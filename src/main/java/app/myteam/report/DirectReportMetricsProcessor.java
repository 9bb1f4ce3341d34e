/*
 * Turns team-member stats into new display items, each tagged with how the member's sent, received
 * and budget figures compare with the builder's team summary, and tallies those comparisons into a
 * fresh sticky header. The body has no suspension points: invoke builds a new instance through
 * create and runs invokeSuspend at once, which returns the finished list. The MyTeamReportBuilder
 * is shared state: its sortOrder, summary and rollup are read, and its rollup is replaced by the
 * new header, which carries over the per-person and team-budget strings the old rollup held.
 */
package app.myteam.report;

import androidx.lifecycle.y0_2;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function2;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.text.StringsKt;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import myteam.model.MyTeamStickyHeaderData;
import myteam.model.TeamMemberStatsItem;

@DebugMetadata(c = "com.valbemex.client.osiris.myteam.viewmodel.MyTeamReport$processDirectReportMetrics$2", f = "MyTeamReport.kt", l = {}, m = "invokeSuspend")
public final class DirectReportMetricsProcessor extends SuspendLambda implements Function2<Object, Object, Object> {
    // Source items are only read through getters; every output item is a new TeamMemberStatsItem.
    public final List<TeamMemberStatsItem> reports;
    // When true, budgetUsage on each new item is the text toPercentText returns instead of the raw
    // value.
    public final boolean $formatBudget;
    public final MyTeamReportBuilder this$0;

    // Makes an independent instance with the same list, flag and builder; the scope argument is
    // not used.
    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        boolean formatBudget = this.$formatBudget;
        return (Continuation<Unit>) (Continuation) new DirectReportMetricsProcessor(this.this$0, this.reports, continuation, formatBudget);
    }

    public DirectReportMetricsProcessor(MyTeamReportBuilder myTeamReportBuilder, List list, Continuation continuation, boolean z) {
        super(2, continuation);
        this.reports = list;
        this.$formatBudget = z;
        this.this$0 = myTeamReportBuilder;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((DirectReportMetricsProcessor) (Object) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        MyTeamStickyHeaderData myTeamStickyHeaderData;
        ArrayList arrayList;
        int i;
        int i2;
        int i3;
        // Rethrows if the value resumed with is a failure Result; otherwise that value is ignored.
        kotlin.ResultKt.throwOnFailure(obj);
        // A new header on every run, so counts from an earlier run are never added to.
        myTeamStickyHeaderData = new MyTeamStickyHeaderData(0);
        // Presized to the report count; the output keeps input order, one item per report.
        arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(this.reports, 10));
        for (TeamMemberStatsItem teamMemberStatsItem : this.reports) {
            boolean z3 = this.$formatBudget;
            MyTeamReportBuilder myTeamReportBuilder2 = this.this$0;
            TeamMemberStatsItem teamMemberStatsItem2 = new TeamMemberStatsItem();
            teamMemberStatsItem2.insert("userId", teamMemberStatsItem.getUserId());
            teamMemberStatsItem2.insert("userProfileImage", teamMemberStatsItem.getUserProfileImage());
            teamMemberStatsItem2.insert("userFullName", teamMemberStatsItem.getUserFullName());
            teamMemberStatsItem2.insert("sentRecognitionsCount", teamMemberStatsItem.getSentRecognitionsCount());
            teamMemberStatsItem2.insert("receivedRecognitionsCount", teamMemberStatsItem.getReceivedRecognitionsCount());
            if (z3) {
                String percentText = MyTeamReportBuilder.toPercentText(myTeamReportBuilder2, teamMemberStatsItem.getBudgetUsage());
                Intrinsics.checkNotNullParameter(percentText, "budgetUsage");
                teamMemberStatsItem2.insert("budgetUsage", percentText);
            } else {
                teamMemberStatsItem2.insert("budgetUsage", teamMemberStatsItem.getBudgetUsage());
            }
            // Each item gets its own copy of the sort order instead of sharing the builder's
            // instance.
            SortOrder sortOrderCopy = myTeamReportBuilder2.sortOrder.copy();
            Intrinsics.checkNotNullParameter(sortOrderCopy, "currentStatStatus");
            teamMemberStatsItem2.insert("currentStat", sortOrderCopy);
            // Average codes: 3 above the team value, 1 below it, 2 equal
            int i4 = 2;
            if (Double.compare(teamMemberStatsItem2.getSentRecognitionsCount(), myTeamReportBuilder2.summary.getSentRecognitionIndex()) > 0) {
                i = 3;
            } else if (Double.compare(teamMemberStatsItem2.getSentRecognitionsCount(), myTeamReportBuilder2.summary.getSentRecognitionIndex()) < 0) {
                i = 1;
            } else {
                i = 2;
            }
            if (Double.compare(teamMemberStatsItem2.getReceivedRecognitionsCount(), myTeamReportBuilder2.summary.getReceivedRecognitionIndex()) > 0) {
                i2 = 3;
            } else if (Double.compare(teamMemberStatsItem2.getReceivedRecognitionsCount(), myTeamReportBuilder2.summary.getReceivedRecognitionIndex()) < 0) {
                i2 = 1;
            } else {
                i2 = 2;
            }
            Integer teamBudgetValue;
            int integer;
            // The team value falls back to 0 when the summary text is empty or not an integer;
            // both "" and "12.5" give 0.
            if (myTeamReportBuilder2.summary.getBudgetUtilization().length() > 0 && (teamBudgetValue = StringsKt.toIntOrNull(myTeamReportBuilder2.summary.getBudgetUtilization())) != null) {
                integer = teamBudgetValue;
            } else {
                integer = 0;
            }
            // This reads budgetUsage from the new item, not the source item, and text that is not
            // an integer gives i3 = 0 and budget code 2. Example: "70" against a team value of 50
            // gives code 3, and "30" gives 1.
            Integer intOrNull = StringsKt.toIntOrNull(teamMemberStatsItem2.getBudgetUsage());
            if (intOrNull != null) {
                i3 = ComparisonsKt.compareValues(intOrNull, integer);
            } else {
                i3 = 0;
            }
            if (i3 > 0) {
                i4 = 3;
            } else if (i3 < 0) {
                i4 = 1;
            }
            teamMemberStatsItem2.insert("sentAverage", y0_2.f(i));
            teamMemberStatsItem2.insert("receivedAverage", y0_2.f(i2));
            teamMemberStatsItem2.insert("budgetAverage", y0_2.f(i4));
            // Only code 1 counts as below; codes 2 and 3 both go to the above counters, so a
            // member exactly at the team value is counted as above.
            if (i == 1) {
                myTeamStickyHeaderData.sentBelowAverage++;
            } else {
                myTeamStickyHeaderData.sentAboveAverage++;
            }
            if (i2 == 1) {
                myTeamStickyHeaderData.receivedBelowAverage++;
            } else {
                myTeamStickyHeaderData.receivedAboveAverage++;
            }
            if (i4 == 1) {
                myTeamStickyHeaderData.budgetBelowTeamBudget++;
            } else {
                myTeamStickyHeaderData.budgetAboveTeamBudget++;
            }
            // These header fields are rewritten on every pass from the builder's rollup. After the
            // first pass that rollup is this header, so later passes copy the values onto
            // themselves.
            SortOrder sortOrderCopy2 = myTeamReportBuilder2.sortOrder.copy();
            Intrinsics.checkNotNullParameter(sortOrderCopy2, "<set-?>");
            myTeamStickyHeaderData.currentState = sortOrderCopy2;
            String statValue = myTeamReportBuilder2.rollup.sentPerPerson;
            Intrinsics.checkNotNullParameter(statValue, "<set-?>");
            myTeamStickyHeaderData.sentPerPerson = statValue;
            String statValue2 = myTeamReportBuilder2.rollup.receivedPerPerson;
            Intrinsics.checkNotNullParameter(statValue2, "<set-?>");
            myTeamStickyHeaderData.receivedPerPerson = statValue2;
            String statValue3 = myTeamReportBuilder2.rollup.teamBudget;
            Intrinsics.checkNotNullParameter(statValue3, "<set-?>");
            myTeamStickyHeaderData.teamBudget = statValue3;
            // With an empty report list this never runs, and the builder's rollup stays as it was.
            myTeamReportBuilder2.rollup = myTeamStickyHeaderData;
            arrayList.add(teamMemberStatsItem2);
        }
        return arrayList;
    }

}
