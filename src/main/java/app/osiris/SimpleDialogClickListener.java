/*
 * Turns dialog button presses into a call to a Kotlin function that receives the which value for
 * the pressed button and nothing else.
 */
package app.osiris;

import android.content.DialogInterface;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SimpleDialogClickListener implements DialogInterface.OnClickListener{

    public final Function1<Integer, Unit> buttonClickListener;

    public SimpleDialogClickListener(Function1<Integer, Unit> buttonClickListener){
        this.buttonClickListener = buttonClickListener;
    }
    
    @Override
    public void onClick(DialogInterface p0, int which) {
        final Function1<Integer, Unit> buttonClickListener2 =
                buttonClickListener;
        // which is boxed to an Integer. The callback must not be null.
        buttonClickListener2.invoke(which);
    }
}
