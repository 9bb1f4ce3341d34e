/*
 * Volley success listener that casts the response to ApiResponse and passes it, with the stored
 * uploader and activity, to handleUploadResponse with false. Failures other than codes 9 and 10
 * therefore show the profile-image error.
 */
package app.media.upload;

import com.valbemex.client.activity.BaseActivity;
import net.sydalor.ApiResponse;
import com.android.volley.Response;

public final class ProfileBannerResultCallback implements Response.Listener {
    public final ProfileImageUploader uploader;
    public final BaseActivity activity;

    public ProfileBannerResultCallback(ProfileImageUploader imageUploader, BaseActivity baseActivity) {
        this.uploader = imageUploader;
        this.activity = baseActivity;
    }

    @Override
    public final void onResponse(Object obj) {
        ApiResponse apiResponse = (ApiResponse) obj;
        ProfileImageUploader.handleUploadResponse(this.uploader, this.activity, apiResponse, false);
    }
}
