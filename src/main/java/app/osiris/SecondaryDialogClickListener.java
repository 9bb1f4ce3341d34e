/*
 * Adapts a Kotlin callback to a dialog click listener by passing on only the pressed button's
 * which value. The dialog itself is dropped.
 */
package app.osiris;

import android.content.DialogInterface;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SecondaryDialogClickListener implements DialogInterface.OnClickListener{

        public final Function1<Integer, Unit> buttonClickListener;

        public SecondaryDialogClickListener(Function1<Integer, Unit> buttonClickListener){
            this.buttonClickListener = buttonClickListener;
        }

        @Override
        public void onClick(DialogInterface p0, int which) {
            final Function1<Integer, Unit> buttonClickListener2 =
                    buttonClickListener;
            // The callback must not be null, because it is called without a check.
            buttonClickListener2.invoke(which);
        }
}
