// Stand-in for the in-app guide SDK's debugger view model (the SDK can't be had): the event list and the reset status its panel reads and sets.
package debugger.viewmodel;

import java.util.ArrayList;
import java.util.List;

import androidx.lifecycle.ViewModel;

import debugger.DebuggerEventItem;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class DebuggerViewModel extends ViewModel {
    /** The events the panel lists, newest first. */
    public final MutableStateFlow<List<DebuggerEventItem>> eventItems = StateFlowKt.MutableStateFlow(new ArrayList<>());
    /** The panel's status; the reset action publishes Reset. */
    public final MutableStateFlow<Status> resetState = StateFlowKt.MutableStateFlow(null);

    /** The panel's statuses; only Reset is set. */
    public abstract static class Status {
        public static final class Reset extends Status {
            public final Object payload;

            public Reset(Object payload) {
                this.payload = payload;
            }
        }
    }
}
