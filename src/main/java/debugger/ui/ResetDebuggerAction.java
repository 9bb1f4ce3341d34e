/*
 * Reset callback: clears the selected item, pops the navigation back stack and posts a Reset
 * status to the view model, in that order.
 */
package debugger.ui;

import debugger.viewmodel.DebuggerViewModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ResetDebuggerAction extends Lambda implements Function0 {
    public final androidx.navigation.NavController navigator;
    public final DebuggerViewModel viewModel;
    public final DebuggerState state;

    public ResetDebuggerAction(androidx.navigation.NavController navigator, DebuggerViewModel debuggerViewModel, DebuggerState debuggerState) {
        super(0);
        this.state = debuggerState;
        this.navigator = navigator;
        this.viewModel = debuggerViewModel;
    }

    @Override
    public final Object invoke() {
        this.state.selectedItem.setValue(null);
        // If nothing can be popped, popBackStack returns false and the reset status is still set.
        this.navigator.popBackStack();
        this.viewModel.resetState.setValue(new DebuggerViewModel.Status.Reset(null));
        return Unit.INSTANCE;
    }
}
