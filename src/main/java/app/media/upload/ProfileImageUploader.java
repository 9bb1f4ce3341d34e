/*
 * Uploads a profile photo and turns the outcome into app state or a dialog. uploadFile picks one
 * of two upload routes and wires both to the static handlers here, which the separate callback
 * classes in this package also call. Each handler first returns quietly when the activity is null
 * or finishing. On success a handler stores the returned url as the image path and posts a sticky
 * ProfilePhotoChangedEvent. On failure it shows an error dialog whose text the boolean flag
 * selects.
 */
package app.media.upload;

import android.text.TextUtils;

import app.analytics.DialogHelper;
import app.analytics.Logger;
import app.api.ApiHelper;
import app.api.LaunchArgsCheck;
import app.api.ServiceLocator;
import app.di2.BuildConfig;
import app.di2.MainApplication;
import app.network.ErrorHandler;
import app.network.RequestDispatcher;
import app.upload.UploadStarter;

import com.valbemex.client.R;
import com.valbemex.client.activity.BaseActivity;
import com.newrelic.agent.android.instrumentation.Instrumented;

import common.ProfilePhotoChangedEvent;
import net.sydalor.ApiResponse;

import java.io.File;
import org.greenrobot.eventbus.EventBus;
import com.android.volley.Response;

@Instrumented
public final class ProfileImageUploader extends ApiHelper {
    public static final int defaultCode;

    static {
        defaultCode = 0;
    }

    /**
     * Reports a network error. Nothing at all happens for a null or finishing activity; otherwise
     * the error dialog is shown first and the error is logged after it.
     */
    public static void handleUploadFailure(ProfileImageUploader imageUploader, BaseActivity baseActivity, com.android.volley.VolleyError requestError, boolean z) {
        imageUploader.getClass();
        if (baseActivity == null || baseActivity.isFinishing()) {
            return;
        }
        DialogHelper.runIfActivityActive(baseActivity);
        showUploadErrorDialog(baseActivity, z);
        Logger.logVolleyError(requestError, "e9.i0");
    }

    /**
     * On success the url is saved only when it is non-empty, but the event is posted either way.
     * It is sticky, so a subscriber that registers later still receives it. Failures with error
     * code 9 or 10 get the system file-upload message and ignore the flag.
     */
    public static void handleUploadResponse(ProfileImageUploader imageUploader, BaseActivity baseActivity, ApiResponse apiResponse, boolean z) {
        imageUploader.getClass();
        if (baseActivity == null || baseActivity.isFinishing()) {
            return;
        }
        DialogHelper.runIfActivityActive(baseActivity);
        if (apiResponse.isSuccess()) {
            String stringOrEmpty = apiResponse.getData().getStringOrEmpty("url");
            if (!TextUtils.isEmpty(stringOrEmpty)) {
                MainApplication.settings.setImagePath(stringOrEmpty);
            }
            EventBus.getDefault().postSticky(new ProfilePhotoChangedEvent());
            return;
        }
        if (apiResponse.getErrorCode() == 9 || apiResponse.getErrorCode() == 10) {
            DialogHelper.showDialogWithResId(baseActivity, R.string.system_file_upload_error_message, new int[]{R.string.dialog_action_ok});
        } else {
            showUploadErrorDialog(baseActivity, z);
        }
    }

    /**
     * Same as handleUploadResponse except error codes 9 and 10 are not special-cased. It needs no
     * ProfileImageUploader.
     */
    public static void handleUploadResult(BaseActivity baseActivity, ApiResponse apiResponse, boolean z) {
        if (baseActivity == null || baseActivity.isFinishing()) {
            return;
        }
        DialogHelper.runIfActivityActive(baseActivity);
        if (apiResponse.isSuccess()) {
            String stringOrEmpty = apiResponse.getData().getStringOrEmpty("url");
            if (!TextUtils.isEmpty(stringOrEmpty)) {
                MainApplication.settings.setImagePath(stringOrEmpty);
            }
            EventBus.getDefault().postSticky(new ProfilePhotoChangedEvent());
            return;
        }
        showUploadErrorDialog(baseActivity, z);
    }

    /**
     * true selects the banner text and false the profile-image text. Both dialogs have a single OK
     * action.
     */
    public static void showUploadErrorDialog(BaseActivity baseActivity, boolean z) {
        DialogHelper.showDialogWithResId(baseActivity, z ? R.string.profile_banner_upload_error : R.string.profile_image_upload_error, new int[]{R.string.dialog_action_ok});
    }

    /**
     * Returns without a progress dialog if the activity is null or not alive. Otherwise the dialog
     * is shown before either request starts, and both routes pass true to the handlers.
     */
    public final void uploadFile(final BaseActivity baseActivity, final File file) {
        if (baseActivity == null || !baseActivity.isActivityAlive()) {
            return;
        }
        DialogHelper.showProgressDialog(baseActivity, true);
        LaunchArgsCheck launchArgsCheck = ServiceLocator.getService(LaunchArgsCheck.class);
        String[] strArr = BuildConfig.FEATURE_V5_UPLOAD;
        launchArgsCheck.getClass();
        // When the launch-args check matches the v5 upload flag, the file goes to /api/v5/uploads
        // and BackgroundUploadCallback receives the success.
        if (LaunchArgsCheck.matchesLaunchArgs(strArr)) {
            UploadStarter uploadStarter = ServiceLocator.getService(UploadStarter.class);
            RequestDispatcher requestDispatcher = MainApplication.dataStore;
            BackgroundUploadCallback backgroundUploadCallback = new BackgroundUploadCallback(this, file, baseActivity);
            ErrorHandler errorHandler = new ErrorHandler() {
                @Override
                public final void onError(com.android.volley.VolleyError requestError) {
                    ProfileImageUploader.handleUploadFailure(ProfileImageUploader.this, baseActivity, requestError, true);
                }
            };
            uploadStarter.getClass();
            UploadStarter.start(requestDispatcher, backgroundUploadCallback, errorHandler, file, "/api/v5/uploads");
            return;
        }
        // Otherwise the ImageUploader route is used, with its response and errors handled by the
        // inline listeners.
        ImageUploader fileUploader = ServiceLocator.getService(ImageUploader.class);
        RequestDispatcher requestDispatcher = MainApplication.dataStore;
        Response.Listener resultCallback = new Response.Listener() {
            @Override
            public final void onResponse(Object obj) {
                ApiResponse apiResponse = (ApiResponse) obj;
                ProfileImageUploader.handleUploadResponse(ProfileImageUploader.this, baseActivity, apiResponse, true);
            }
        };
        ErrorHandler errorHandler = new ErrorHandler() {
            @Override
            public final void onError(com.android.volley.VolleyError requestError) {
                ProfileImageUploader.handleUploadFailure(ProfileImageUploader.this, baseActivity, requestError, true);
            }
        };
        fileUploader.getClass();
        ImageUploader.uploadFile(requestDispatcher, resultCallback, errorHandler, file, 3);
    }
}
