/*
 * Volley error callback used by UploadCallback for the save-profile-photo request. It forwards the
 * error and stored activity to ProfileImageUploader.handleUploadFailure with false, which selects
 * the profile-image error message.
 */
package app.media.upload;

import app.network.ErrorHandler;
import com.valbemex.client.activity.BaseActivity;

public final class FileUploadErrorHandler extends ErrorHandler {
    public final ProfileImageUploader uploader;
    public final BaseActivity activity;

    public FileUploadErrorHandler(ProfileImageUploader imageUploader, BaseActivity baseActivity) {
        this.uploader = imageUploader;
        this.activity = baseActivity;
    }

    @Override
    public final void onError(com.android.volley.VolleyError requestError) {
        BaseActivity baseActivity = this.activity;
        ProfileImageUploader.handleUploadFailure(this.uploader, baseActivity, requestError, false);
    }
}
