/*
 * Volley error callback for a profile-image upload. It hands the error and the activity it was
 * built with to ProfileImageUploader.handleUploadFailure with the flag false, so the profile-image
 * error text is shown.
 */
package app.media.upload;

import app.network.ErrorHandler;
import com.valbemex.client.activity.BaseActivity;

public final class BannerUploadErrorHandler extends ErrorHandler {
    public final ProfileImageUploader uploader;
    public final BaseActivity activity;

    public BannerUploadErrorHandler(ProfileImageUploader imageUploader, BaseActivity baseActivity) {
        this.uploader = imageUploader;
        this.activity = baseActivity;
    }

    @Override
    public final void onError(com.android.volley.VolleyError requestError) {
        BaseActivity baseActivity = this.activity;
        ProfileImageUploader.handleUploadFailure(this.uploader, baseActivity, requestError, false);
    }
}
