/*
 * List-building lambda for the debugger: given the list scope, it registers one row per event item
 * and passes key, content-type and row-content lambdas that all read the same list, with the sheet
 * position and view model going to the rows.
 */
package debugger.ui;

import java.util.List;

import debugger.DebuggerEventItem;
import debugger.viewmodel.DebuggerViewModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DebuggerListContent extends Lambda implements Function1 {
    public final DebuggerState.Position state;
    public final List<DebuggerEventItem> items;
    public final DebuggerViewModel viewModel;

    public DebuggerListContent(List<DebuggerEventItem> list, DebuggerState.Position position, DebuggerViewModel debuggerViewModel) {
        super(1);
        this.items = list;
        this.state = position;
        this.viewModel = debuggerViewModel;
    }

    @Override
    public final Object invoke(Object scope) {
        a0.r0_2 listScope = (a0.r0_2) scope;
        Intrinsics.checkNotNullParameter(listScope, "$this$LazyColumn");
        List<DebuggerEventItem> list = this.items;
        // An empty list registers zero rows; the count and the lambdas come from one list
        // reference, so they stay in step.
        listScope.a(list.size(), new ItemKeyLambda(list), new ContentTypeLambda(list), x0.b_2.c(-632812321, new ItemContent(list, this.state, this.viewModel), true));
        return Unit.INSTANCE;
    }
}
