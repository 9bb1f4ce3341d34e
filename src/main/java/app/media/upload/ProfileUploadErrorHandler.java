/*
 * Volley error callback for the v5 upload started in CommentActionHandler.onResult. The error and
 * stored activity go to ProfileImageUploader.handleUploadFailure with false, so the profile-image
 * error text is shown.
 */
package app.media.upload;

import app.network.ErrorHandler;
import com.valbemex.client.activity.BaseActivity;

public final class ProfileUploadErrorHandler extends ErrorHandler {
    public final ProfileImageUploader uploader;
    public final BaseActivity activity;

    public ProfileUploadErrorHandler(ProfileImageUploader imageUploader, BaseActivity baseActivity) {
        this.uploader = imageUploader;
        this.activity = baseActivity;
    }

    @Override
    public final void onError(com.android.volley.VolleyError requestError) {
        BaseActivity baseActivity = this.activity;
        ProfileImageUploader.handleUploadFailure(this.uploader, baseActivity, requestError, false);
    }
}
