// Stand-in for the in-app guide SDK's debugger job that the panel launches while its event list is hidden: the events listed so far are no longer shown on the floating button.
package debugger.viewmodel;

import debugger.DebuggerEventItem;

public final class EventsJob extends rq.i_2 implements xq.p_2 {
    public final DebuggerViewModel viewModel;

    public EventsJob(DebuggerViewModel viewModel, kotlin.coroutines.Continuation<?> completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object r0(Object scope, Object continuation) {
        return ((EventsJob) j(scope, (kotlin.coroutines.Continuation<?>) continuation)).l(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object l(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        for (DebuggerEventItem item : viewModel.eventItems.getValue()) {
            item.showOnFab = false;
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final kotlin.coroutines.Continuation<?> j(Object value, kotlin.coroutines.Continuation<?> completion) {
        return new EventsJob(viewModel, completion);
    }
}
