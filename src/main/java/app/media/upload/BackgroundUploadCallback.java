/*
 * Runs the second step of a background image upload. On the file-upload response it deletes the
 * local file, reads the uploaded file's originalUrl and sends it to the save-background endpoint,
 * tagged as an image upload. Success goes to MultiModeCallback mode 3 and failure to
 * ActivityAuthCallback, both bound to the same uploader and activity.
 */
package app.media.upload;

import android.net.Uri;

import java.io.File;

import com.valbemex.client.activity.BaseActivity;

import app.api.NetworkHelper;
import app.api.ServiceLocator;
import app.api.UserApi;
import app.di2.MainApplication;
import app.network.RequestDispatcher;
import app.network2.ApiRequest;
import app.settings.MultiModeCallback;
import app.upload.EmptyAccount;

import jsonmodel.JsonModel;

import net.sydalor.ApiResponse;

import com.android.volley.Request;
import com.android.volley.Response;

public final class BackgroundUploadCallback implements Response.Listener {
    public final ProfileImageUploader owner;
    public final File file;
    public final BaseActivity activity;

    public BackgroundUploadCallback(ProfileImageUploader imageUploader2, File file, BaseActivity baseActivity) {
        this.owner = imageUploader2;
        this.file = file;
        this.activity = baseActivity;
    }

    @Override
    public final void onResponse(Object obj) {
        ApiResponse response = (ApiResponse)obj;
        ProfileImageUploader imageUploader2 = this.owner;
        imageUploader2.getClass();
        File file = this.file;
        // The local file is deleted first, whatever the response holds and whether or not the save
        // request is sent.
        file.delete();
        JsonModel upload = new EmptyAccount(response);
        UserApi userApi = ServiceLocator.getService(UserApi.class);
        RequestDispatcher.RequestKind kind = RequestDispatcher.RequestKind.IMAGE_UPLOAD;
        RequestDispatcher requestDispatcher = MainApplication.dataStore;
        MultiModeCallback successCallback = new MultiModeCallback(imageUploader2, 3, this.activity);
        ActivityAuthCallback activityAuthCallback = new ActivityAuthCallback(imageUploader2, this.activity);
        userApi.getClass();
        // If the check fails, the file is already gone and the background is not saved.
        if (!NetworkHelper.validateRequest(requestDispatcher, successCallback, activityAuthCallback)) {
            return;
        }
        String uriString = NetworkHelper.buildUrl("/api/v2/user/save_background");
        // Builds only the encoded query part, such as file_upload_url=https%3A%2F%2F..., which
        // goes in the request's payload argument rather than on the URL. A missing originalUrl
        // sends an empty value.
        String queryString = new Uri.Builder()
                .appendQueryParameter("file_upload_url", upload.getStringOrEmpty("originalUrl"))
                .build()
                .getQuery();
        Request request = new ApiRequest(1, uriString, queryString, successCallback, activityAuthCallback);
        // Tagged IMAGE_UPLOAD so it can be told apart from other requests by its tag.
        request.setTag(kind);
        requestDispatcher.enqueue(request);
    }
}
