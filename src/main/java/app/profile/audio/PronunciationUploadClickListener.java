/*
 * Click handler that removes the user's name pronunciation. It clears local recordings, then sends
 * a server request for the current user's upload. On success RecordingDeletedCallback resets the
 * recording sheet, and a failure goes to RequestErrorHandler with the layout. The fields are the
 * views and dialogs that the success callback needs, passed through unchanged.
 */
package app.profile.audio;

import android.app.Activity;
import android.net.Uri;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.api.NetworkHelper;
import app.api.ServiceLocator;
import app.api.UserApi;
import app.di2.MainApplication;
import app.media.VoiceRecorder;
import app.network.RequestDispatcher;
import app.network2.ApiRequest;
import app.ui.binding.AudioRecordingBinding;

import com.valbemex.client.osiris.common.ModalBottomSheetDialog;
import com.google.android.material.button.MaterialButton;

import kotlin.jvm.internal.Intrinsics;

public final class PronunciationUploadClickListener implements View.OnClickListener {
    public final VoiceRecorder audioRecordingService;
    public final androidx.appcompat.app.AlertDialog materialDialogBuilder;
    public final Activity activity;
    public final View anchorView;
    public final AudioRecordingBinding binding;
    public final ModalBottomSheetDialog dialog;
    public final MaterialButton button;
    public final ConstraintLayout view;

    public PronunciationUploadClickListener(VoiceRecorder voiceRecorder, androidx.appcompat.app.AlertDialog d_22, Activity activity2, View view2, AudioRecordingBinding audioRecordingBinding, ModalBottomSheetDialog modalBottomSheetDialog, MaterialButton materialButton, ConstraintLayout constraintLayout) {
        this.audioRecordingService = voiceRecorder;
        this.materialDialogBuilder = d_22;
        this.activity = activity2;
        this.anchorView = view2;
        this.binding = audioRecordingBinding;
        this.dialog = modalBottomSheetDialog;
        this.button = materialButton;
        this.view = constraintLayout;
    }

    @Override
    public final void onClick(View view2) {
        ModalBottomSheetDialog modalBottomSheetDialog = this.dialog;
        VoiceRecorder voiceRecorder = this.audioRecordingService;
        Intrinsics.checkNotNullParameter(voiceRecorder, "$audioRecordingService");
        androidx.appcompat.app.AlertDialog d_22 = this.materialDialogBuilder;
        Intrinsics.checkNotNullParameter(d_22, "$materialDialogBuilder");
        Activity activity2 = this.activity;
        Intrinsics.checkNotNullParameter(activity2, "$activity");
        View view3 = this.anchorView;
        Intrinsics.checkNotNullParameter(view3, "$anchorView");
        AudioRecordingBinding audioRecordingBinding = this.binding;
        Intrinsics.checkNotNullParameter(audioRecordingBinding, "$binding");
        MaterialButton materialButton = this.button;
        Intrinsics.checkNotNullParameter(materialButton, "$button");
        ConstraintLayout constraintLayout = this.view;
        Intrinsics.checkNotNullParameter(constraintLayout, "");
        // Local files are removed before the request is validated, so they are gone even if
        // nothing is sent; the success callback deletes them again.
        voiceRecorder.deleteRecordings();
        UserApi userApi = ServiceLocator.get(UserApi.class);
        RequestDispatcher requestDispatcher = MainApplication.dataStore;
        // Both handlers are built before validation because validateRequest receives them along
        // with the dispatcher.
        RecordingDeletedCallback recordingDeletedCallback = new RecordingDeletedCallback(d_22, voiceRecorder, activity2, view3, audioRecordingBinding, modalBottomSheetDialog, materialButton);
        RequestErrorHandler requestErrorHandler = new RequestErrorHandler(constraintLayout);
        String userId = MainApplication.settings.getUserPk();
        // getClass serves only as a null check on the located UserApi; the API object is not
        // otherwise used.
        userApi.getClass();
        // Request on the current user's name pronunciation upload
        if (NetworkHelper.validateRequest(requestDispatcher, recordingDeletedCallback, requestErrorHandler)) {
            // The user key fills %1$s, so a null key yields the literal "null" in the path. The
            // Uri parse and toString round trip returns the built URL as a string.
            String url = Uri.parse(NetworkHelper.buildUrl(String.format("/api/v5/name-pronunciation-uploads/%1$s", userId))).toString();
            // No body is sent; success and failure go to the two handlers built above.
            requestDispatcher.dispatch(new ApiRequest(7, url, null, recordingDeletedCallback, requestErrorHandler));
        }
    }
}
