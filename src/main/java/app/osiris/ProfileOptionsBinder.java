/*
 * Wires the profile options sheet: it marks the dialog cancelable and, when the content is a
 * ButtonPairBinding, sets its secondButton to run the captured recognition action and then dismiss
 * the dialog. Other binding types get no listener.
 */
package app.osiris;

import androidx.fragment.app.Fragment;

import app.profile.callbacks.ProfileRecognizeAction;
import app.ui.binding.ButtonPairBinding;
import androidx.viewbinding.ViewBinding;
import com.valbemex.client.osiris.common.ModalBottomSheetDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProfileOptionsBinder extends Lambda implements Function3 {
    public final Function0<Unit> sendRecognitionAction;

    public ProfileOptionsBinder(ProfileRecognizeAction profileRecognizeAction) {
        super(3);
        // The stored action is invoked on every click of the second button.
        this.sendRecognitionAction = profileRecognizeAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ModalBottomSheetDialog modalBottomSheetDialog = (ModalBottomSheetDialog) obj;
        ViewBinding sheetContent = (ViewBinding) obj2;
        Fragment fragment = (Fragment) obj3;
        Intrinsics.checkNotNullParameter(modalBottomSheetDialog, "$this$$receiver");
        Intrinsics.checkNotNullParameter(fragment, "<anonymous parameter 1>");
        modalBottomSheetDialog.setCancelable(true);
        // A null or differently typed binding becomes null here, and only the cancelable flag is
        // applied.
        ButtonPairBinding buttonPairBinding = sheetContent instanceof ButtonPairBinding ? (ButtonPairBinding) sheetContent : null;
        if (buttonPairBinding != null) {
            // Kind 0 selects RecognitionClickListener's run-then-dismiss branch.
            buttonPairBinding.secondButton.setOnClickListener(new RecognitionClickListener(this.sendRecognitionAction, 0, modalBottomSheetDialog));
        }
        return Unit.INSTANCE;
    }
}
