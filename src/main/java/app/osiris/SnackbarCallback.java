/*
 * Forwards Snackbar show and dismiss events to two no-argument actions; neither the snackbar nor
 * the dismiss reason is passed on.
 */
package app.osiris;

import com.google.android.material.snackbar.Snackbar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SnackbarCallback extends Snackbar.Callback {
    public final Function0<Unit> onDismissedAction;
    public final Function0<Unit> onShownAction;

    /**
     * The first argument runs on show and the second on dismiss, the reverse of the order in which
     * the fields are declared.
     */
    public SnackbarCallback(Function0<Unit> function0, Function0<Unit> function02) {
        this.onShownAction = function0;
        this.onDismissedAction = function02;
    }

    @Override
    public final void onDismissed(Snackbar obj, int event) {
        Snackbar snackbar = (Snackbar) obj;
        this.onDismissedAction.invoke();
    }

    @Override
    public final void onShown(Snackbar obj) {
        Snackbar snackbar = (Snackbar) obj;
        this.onShownAction.invoke();
    }
}
