/*
 * Single click listener whose integer kind picks one of four actions on the stored target. It can
 * dismiss an alert dialog, pop a back stack for a global search fragment, run a no-argument
 * callback, or reset an upload image cell's video player and report to the cell's click callback.
 * The target's runtime type must match the kind: each branch casts it and throws
 * ClassCastException otherwise, and the Kotlin null checks throw on a null target.
 */
package app.profile.audio;

import android.view.View;

import app.newsfeed.recognition.RecognitionUploadTabData;
import app.ui.binding.UploadImageCellBinding;

import com.valbemex.client.osiris.globalsearch.ui.GlobalSearchFragment;
import com.valbemex.client.osiris.uicomponents.OsirisRecognitionUploadImageCell;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class MultiActionClickListener implements View.OnClickListener {
    // Selects which of the click handlers below runs
    public final int kind;
    public final Object target;

    public MultiActionClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int i = kind;
        Object obj = target;
        switch (i) {
            case 0:
                androidx.appcompat.app.AppCompatDialog dialog = (androidx.appcompat.app.AlertDialog) obj;
                Intrinsics.checkNotNullParameter(dialog, "$materialDialogBuilder");
                dialog.dismiss();
                return;
            case 1:
                GlobalSearchFragment globalSearchFragment = (GlobalSearchFragment) obj;
                Intrinsics.checkNotNullParameter(globalSearchFragment, "");
                androidx.appcompat.widget.l_2.n(globalSearchFragment).popBackStack();
                return;
            case 2:
                Function0 listener = (Function0) obj;
                Intrinsics.checkNotNullParameter(listener, "$listener");
                listener.invoke();
                return;
            default:
                // Any kind other than 0, 1 or 2 lands here. The player is paused, suspended and
                // given a null URI before the callback check, so it is stopped even when no
                // callback is set.
                OsirisRecognitionUploadImageCell osirisRecognitionUploadImageCell = (OsirisRecognitionUploadImageCell) obj;
                Intrinsics.checkNotNullParameter(osirisRecognitionUploadImageCell, "");
                UploadImageCellBinding uploadImageCellBinding = osirisRecognitionUploadImageCell.binding;
                uploadImageCellBinding.videoPlayer.pause();
                uploadImageCellBinding.videoPlayer.suspend();
                uploadImageCellBinding.videoPlayer.setVideoURI(null);
                Function1<Object, Unit> function1 = osirisRecognitionUploadImageCell.onItemClickEvent;
                if (function1 != null) {
                    function1.invoke(new RecognitionUploadTabData(5));
                    return;
                }
                return;
        }
    }
}
