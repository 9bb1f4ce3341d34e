/*
 * Wires the photo-selection sheet after inflation. It makes the dialog cancelable and, when the
 * content is a PhotoSelectionBinding, gives each of its two buttons a listener that runs one
 * captured action and then dismisses the dialog. Any other binding type is left without listeners.
 */
package app.osiris;

import androidx.fragment.app.Fragment;

import app.profile.callbacks.ProfilePhotoCaptureAction;
import app.profile.callbacks.ProfilePhotoGalleryAction;
import app.ui.binding.PhotoSelectionBinding;
import androidx.viewbinding.ViewBinding;
import com.valbemex.client.osiris.common.ModalBottomSheetDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PhotoSelectionBinder extends Lambda implements Function3 {
    public final Function0<Unit> takeFromCameraAction;
    public final Function0<Unit> takePhotoAction;

    /**
     * The first argument becomes takePhotoAction and the second takeFromCameraAction; each is run
     * by the button with the same base name.
     */
    public PhotoSelectionBinder(ProfilePhotoCaptureAction profilePhotoCaptureAction, ProfilePhotoGalleryAction profilePhotoGalleryAction) {
        super(3);
        this.takePhotoAction = profilePhotoCaptureAction;
        this.takeFromCameraAction = profilePhotoGalleryAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ModalBottomSheetDialog modalBottomSheetDialog = (ModalBottomSheetDialog) obj;
        ViewBinding sheetContent = (ViewBinding) obj2;
        Fragment fragment = (Fragment) obj3;
        Intrinsics.checkNotNullParameter(modalBottomSheetDialog, "$this$$receiver");
        Intrinsics.checkNotNullParameter(fragment, "<anonymous parameter 1>");
        modalBottomSheetDialog.setCancelable(true);
        // A null or differently typed binding yields null here, so no listener is set.
        PhotoSelectionBinding photoSelectionBinding = sheetContent instanceof PhotoSelectionBinding ? (PhotoSelectionBinding) sheetContent : null;
        if (photoSelectionBinding != null) {
            // Both listeners use kind 0, the run-then-dismiss branch of their class. Any other
            // kind would send the casts into a different branch.
            photoSelectionBinding.takePhoto.setOnClickListener(new DialogActionClickListener(this.takePhotoAction, 0, modalBottomSheetDialog));
            photoSelectionBinding.takePhotoFromCamera.setOnClickListener(new ActionClickListener(this.takeFromCameraAction, 0, modalBottomSheetDialog));
        }
        return Unit.INSTANCE;
    }
}
