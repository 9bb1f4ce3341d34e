/*
 * Turns a dialog button click into a call of a one-argument function, passing which button was
 * pressed.
 */
package app.osiris;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DialogButtonClickListener implements DialogInterface.OnClickListener {
    public final Function1 buttonClickListener;

    public DialogButtonClickListener(Function1 function1) {
        this.buttonClickListener = function1;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        Function1 listener = this.buttonClickListener;
        Intrinsics.checkNotNullParameter(listener, "$buttonClickListener");
        // which is boxed to an Integer. For standard buttons it is negative (BUTTON_POSITIVE is
        // -1), and list items pass their index from 0.
        listener.invoke(which);
    }
}
