/*
 * Handles the result of an image pick for a recognition when the request code matches 4 and the
 * result code is Activity.RESULT_OK (-1). It either reports a missing photo with a toast, or marks
 * the recognition as sending and uploads its photo file with ImageUploadListener and
 * ImageUploadFailure as the completion callbacks.
 */
package app.media.upload;

import app.api.ApiHelper;
import app.api.ServiceLocator;
import app.api.ToastHelper;
import app.criteria.Recognition;
import app.di2.MainApplication;
import app.network.RequestDispatcher;
import com.valbemex.client.R;
import com.valbemex.client.activity.BaseActivity;
import requests.RequestCodes;

import java.io.File;

public final class ImagePickerHandler extends ApiHelper {
    public static void onImagePicked(BaseActivity baseActivity, int requestCode, int resultCode, Recognition recognition) {
        if (RequestCodes.matches(requestCode, 4) && resultCode == -1) {
            // A null photo file ends the flow with no state change; the toast is shown only while
            // the activity exists and is still alive.
            if (recognition.photoFile == null) {
                if (baseActivity != null && baseActivity.isActivityAlive()) {
                    ((ToastHelper) ServiceLocator.getService(ToastHelper.class)).showResText(R.string.RECOGNITION_ERROR_MESSAGE_FAILED_TO_ADD_IMAGE, 0);
                    return;
                }
                return;
            }
            // State 4 is set before the upload starts, and both upload callbacks later set it to
            // 3.
            recognition.sendingImageState = 4;
            ImageUploader imageUploader = ServiceLocator.getService(ImageUploader.class);
            RequestDispatcher requestDispatcher = (RequestDispatcher) MainApplication.dataStore;
            ImageUploadListener imageUploadListener = new ImageUploadListener(recognition);
            ImageUploadFailure imageUploadFailure = new ImageUploadFailure(recognition);
            File file = recognition.photoFile;
            imageUploader.getClass();
            ImageUploader.uploadFile(requestDispatcher, imageUploadListener, imageUploadFailure, file, 1);
        }
    }
}
