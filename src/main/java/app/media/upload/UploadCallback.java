/*
 * Turns an upload or content response into a follow-up step. After a profile photo upload it asks
 * the server to save that file as the profile photo. After a content fetch it caches filtered menu
 * items in settings and posts the list to live data.
 */
package app.media.upload;

import android.net.Uri;

import app.api.NetworkHelper;
import app.api.ServiceLocator;
import app.api.UserApi;
import app.api.UrlFilter;
import app.celebration.ui.ResponseDispatcher;
import app.content.ContentRepository;
import app.di2.MainApplication;
import app.member2.CurrentMember;
import app.network.RequestDispatcher;
import app.network.Resource;
import app.portal.MenuItem2;
import app.network2.ApiRequest;
import app.upload.EmptyAccount;
import com.valbemex.client.activity.BaseActivity;
import jsonmodel.JsonModel;
import net.sydalor.ApiResponse;

import java.io.File;
import java.util.List;
import com.android.volley.Response;

/**
 * Success callback whose work depends on type. Type 0 saves an uploaded profile photo and needs
 * (ProfileImageUploader, File, BaseActivity). Any other value stores fetched content and needs
 * (ContentRepository, String, live data). The fields are cast per branch, so the constructor
 * arguments must match the type.
 */
public final class UploadCallback implements Response.Listener {
    public final int type;
    public final Object receiver;
    public final Object argument;
    public final Object extra;

    public UploadCallback(Object obj, Object obj2, Object obj3, int i2) {
        this.type = i2;
        this.receiver = obj;
        this.argument = obj2;
        this.extra = obj3;
    }

    @Override
    public final void onResponse(Object obj) {
        int i2 = this.type;
        Object obj2 = this.extra;
        Object obj3 = this.argument;
        Object obj4 = this.receiver;
        switch (i2) {
            case 0:
                ProfileImageUploader imageUploader = (ProfileImageUploader) obj4;
                File file = (File) obj3;
                BaseActivity baseActivity = (BaseActivity) obj2;
                ApiResponse apiResponse = (ApiResponse) obj;
                imageUploader.getClass();
                // The local file is deleted as soon as the upload has succeeded, before the save
                // request, and the result of the delete is not checked.
                file.delete();
                // Reads fileUploadId from the upload response; it becomes the file_upload_pk form
                // parameter.
                JsonModel uploadedFile = new EmptyAccount(apiResponse);
                UserApi userApi = ServiceLocator.getService(UserApi.class);
                RequestDispatcher.RequestKind requestKind = RequestDispatcher.RequestKind.IMAGE_UPLOAD;
                RequestDispatcher requestDispatcher = MainApplication.dataStore;
                ResponseDispatcher responseDispatcher = new ResponseDispatcher(imageUploader, 2, baseActivity);
                FileUploadErrorHandler fileUploadErrorHandler = new FileUploadErrorHandler(imageUploader, baseActivity);
                userApi.getClass();
                // If validation fails, no request is sent and nothing is reported from here.
                if (NetworkHelper.validateRequest(requestDispatcher, responseDispatcher, fileUploadErrorHandler)) {
                    String strBuildUrl = NetworkHelper.buildUrl("/api/v2/user/save_profile_photo");
                    Uri.Builder builder = new Uri.Builder();
                    builder.appendQueryParameter("file_upload_pk", uploadedFile.getStringOrEmpty("fileUploadId"));
                    // Method 1 is Volley's POST, and the body is the encoded query, for example
                    // file_upload_pk=42. The response goes to ResponseDispatcher kind 2 and errors
                    // go to FileUploadErrorHandler.
                    com.android.volley.Request apiRequest = new ApiRequest(1, strBuildUrl, builder.build().getQuery(), responseDispatcher, fileUploadErrorHandler);
                    // The IMAGE_UPLOAD tag marks the request's kind on the Volley request.
                    apiRequest.setTag(requestKind);
                    requestDispatcher.enqueue(apiRequest);
                    return;
                }
                return;
            default:
                ContentRepository contentRepository = (ContentRepository) obj4;
                String str = (String) obj3;
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) obj2;
                JsonModel apiResponse2 = (ApiResponse) obj;
                contentRepository.dataSource.getClass();
                // Items are read from the response's items array as MenuItem2 objects.
                List aJSONObjectArray = apiResponse2.getAJSONObjectArray(MenuItem2.class, "items");
                UrlFilter urlFilter = ServiceLocator.getService(UrlFilter.class);
                // Only the key staticContent fills staticContentItems; every other key overwrites
                // otherContentItems.
                if (str.equals("staticContent")) {
                    CurrentMember currentMember = MainApplication.settings;
                    urlFilter.getClass();
                    currentMember.staticContentItems = UrlFilter.filterItems(aJSONObjectArray);
                } else {
                    CurrentMember currentMember2 = MainApplication.settings;
                    urlFilter.getClass();
                    currentMember2.otherContentItems = UrlFilter.filterItems(aJSONObjectArray);
                }
                // The unfiltered list is posted, not the filtered copy kept in settings, as the
                // success (type 2) that the screen's observer shows.
                liveData.postValue(Resource.success(aJSONObjectArray));
                return;
        }
    }
}
