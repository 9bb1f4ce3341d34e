package app.media.upload;

import app.network.ErrorHandler;
import com.valbemex.client.activity.BaseActivity;
import com.android.volley.VolleyError;

/**
 * On error, passes the owner, the activity and the error to ProfileImageUploader.handleUploadFailure
 * with the flag set to true.
 */
public final class ActivityAuthCallback extends ErrorHandler {
    public final BaseActivity activity;
    public final ProfileImageUploader owner;

    public ActivityAuthCallback(ProfileImageUploader imageUploader2, BaseActivity baseActivity) {
        this.owner = imageUploader2;
        this.activity = baseActivity;
    }

    @Override
    public final void onError(VolleyError requestError) {
        ProfileImageUploader.handleUploadFailure(this.owner, this.activity, requestError, true);
    }
}
