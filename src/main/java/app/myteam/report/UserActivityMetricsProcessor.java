/*
 * Replaces a manager summary's budgetUsage with the text from MyTeamReportBuilder.toPercentText,
 * writing it into the same ManagerSummary and returning that object. invoke runs the body once,
 * with no suspension points.
 */
package app.myteam.report;


import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import myteam.model.ManagerSummary;

@DebugMetadata(c = "com.valbemex.client.osiris.myteam.viewmodel.MyTeamReport$processUserActivityMetrics$2", f = "MyTeamReport.kt", l = {}, m = "invokeSuspend")
public final class UserActivityMetricsProcessor extends SuspendLambda implements Function2<Object, Object, Object> {
    // Changed in place: anyone holding this object sees the percent text after the run.
    public final ManagerSummary $activity;
    public final MyTeamReportBuilder this$0;

    // Builds a new instance with the same summary and builder; the scope argument is not used.
    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new UserActivityMetricsProcessor(this.$activity, this.this$0, (Continuation) continuation);
    }

    public UserActivityMetricsProcessor(ManagerSummary managerSummary, MyTeamReportBuilder myTeamReportBuilder, Continuation<? super UserActivityMetricsProcessor> continuation) {
        super(2, (Continuation) continuation);
        this.$activity = managerSummary;
        this.this$0 = myTeamReportBuilder;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((UserActivityMetricsProcessor) (Object) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the value passed in on resume is a failure Result; otherwise that value is
        // ignored.
        kotlin.ResultKt.throwOnFailure(obj);
        ManagerSummary managerSummary = this.$activity;
        // The raw value is read first, and the converted text then replaces it under the same key.
        String budgetUsage = managerSummary.getBudgetUsage();
        String percentText = MyTeamReportBuilder.toPercentText(this.this$0, budgetUsage);
        Intrinsics.checkNotNullParameter(percentText, "budgetUsage");
        managerSummary.insert("budgetUsage", percentText);
        return managerSummary;
    }
}
