/*
 * Success listener for a pronunciation upload. It stores the URL read from the response as the
 * user's name pronunciation URL. When showSavedMessage is set, it also closes the bottom sheet,
 * deletes the recorder's downloaded file and shows a saved snackbar.
 */
package app.profile.audio;

import android.app.Activity;
import android.view.View;

import app.core.Success;
import app.di2.MainApplication;
import app.media.VoiceRecorder;
import app.osiris.OsirisUiUtils;
import app.upload.EmptyAccount;

import com.valbemex.client.R;
import com.valbemex.client.osiris.OsirisContainerActivity;
import com.valbemex.client.osiris.common.ModalBottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import net.sydalor.ApiResponse;

import com.android.volley.Response;

import kotlin.jvm.internal.Intrinsics;

public final class SaveRecordingCallback implements Response.Listener {
    public final boolean showSavedMessage;
    public final ModalBottomSheetDialog bottomSheet;
    public final VoiceRecorder audioRecordingService;
    public final Activity activity;
    public final View anchorView;
    public final View view;

    public SaveRecordingCallback(boolean z3, ModalBottomSheetDialog modalBottomSheetDialog, VoiceRecorder voiceRecorder, Activity activity2, View view2, View view3) {
        this.showSavedMessage = z3;
        this.bottomSheet = modalBottomSheetDialog;
        this.audioRecordingService = voiceRecorder;
        this.activity = activity2;
        this.anchorView = view2;
        this.view = view3;
    }

    @Override
    public final void onResponse(Object o) {
        View view2;
        // The response must be an ApiResponse; any other type throws ClassCastException.
        ApiResponse apiResponse = (ApiResponse) o;
        VoiceRecorder voiceRecorder = this.audioRecordingService;
        Intrinsics.checkNotNullParameter(voiceRecorder, "$audioRecordingService");
        Activity activity2 = this.activity;
        Intrinsics.checkNotNullParameter(activity2, "$mActivity");
        View view3 = this.anchorView;
        Intrinsics.checkNotNullParameter(view3, "$anchorView");
        // Stored on every success, whether or not showSavedMessage is set.
        MainApplication.settings.insert("namePronunciationUrl", new EmptyAccount(apiResponse).getStringOrEmpty("url"));
        if (this.showSavedMessage) {
            BottomSheetDialogFragment bottomSheetDialogFragment = this.bottomSheet;
            // The sheet is optional; a null sheet is skipped without error.
            if (bottomSheetDialogFragment != null) {
                bottomSheetDialogFragment.dismiss();
            }
            // The boolean result of delete is ignored, so a missing file does not stop the
            // snackbar.
            voiceRecorder.getDownloadedFile().delete();
            // Inside a container activity the snackbar is shown on anchorView; otherwise it is
            // shown on the view field, which the null check below requires to be non-null.
            if (activity2 instanceof OsirisContainerActivity) {
                OsirisUiUtils.makeSnackbar$default(view3, R.string.saved_recording, null, 0, 0, 0, 0, 0, new Success(""), view3, null, null, null, 0, 514030);
                return;
            }
            Success success = new Success("");
            view2 = this.view;
            Intrinsics.checkNotNullExpressionValue(view2, "view");
            OsirisUiUtils.makeSnackbar$default(view2, R.string.saved_recording, null, 0, 0, 0, 0, 0, success, view3, null, null, null, 0, 514030);
        }
    }
}
