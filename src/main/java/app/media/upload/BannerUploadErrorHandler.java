package app.media.upload;

import app.network.ErrorHandler;
import com.valbemex.client.activity.BaseActivity;

/**
 * Failure path that passes false, so the profile-image error text is shown rather than the banner
 * text.
 */
public final class BannerUploadErrorHandler extends ErrorHandler {
    public final ImageUploader uploader;
    public final BaseActivity activity;

    public BannerUploadErrorHandler(ImageUploader imageUploader, BaseActivity baseActivity) {
        this.uploader = imageUploader;
        this.activity = baseActivity;
    }

    @Override
    public final void onError(com.android.volley.VolleyError requestError) {
        BaseActivity baseActivity = this.activity;
        ImageUploader.handleUploadFailure(this.uploader, baseActivity, requestError, false);
    }
}
