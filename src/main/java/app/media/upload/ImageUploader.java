/*
 * Uploads an image file to the file-upload endpoint as a token request. uploadFile packs the
 * dispatcher, callbacks, mode and file into an UploadRequest and passes it to upload. upload
 * checks the dispatcher again and sends the file together with its mode name. A null file is
 * reported to the request's failure callback as a VolleyError, and success goes through
 * DispatchCallback kind 4, which holds the UploadRequest.
 */
package app.media.upload;

import java.io.File;
import java.util.HashMap;

import app.api.ApiHelper;
import app.api.NetworkHelper;
import app.api.ServiceLocator;
import app.api.StubService;
import app.callbacks.DispatchCallback;
import app.network.ErrorHandler;
import app.network.RequestDispatcher;
import app.network2.TokenRequestTask;
import app.util.HashUtil;

import net.sydalor.ApiResponse;

import com.android.volley.Response;
import com.android.volley.VolleyError;

@Deprecated
public final class ImageUploader extends ApiHelper {
    public static final int defaultMode;

    /** The JPEG quality that images are compressed at before they are uploaded. */
    public static final int IMAGE_QUALITY = 80;

    /**
     * Carries one upload from start to send; ImageUploadCallback may replace file with the
     * compressed one.
     */
    public static final class UploadRequest {
        public Object payload;
        public RequestDispatcher session;
        public Response.ErrorListener failureCallback;
        public Response.Listener<ApiResponse> listener;
        public File file;
        public int mode;
    }

    static {
        defaultMode = 0;
    }

    public static void upload(final UploadRequest uploadRequest) {
        StubService stubService = ServiceLocator.getService(StubService.class);
        RequestDispatcher requestDispatcher = uploadRequest.session;
        DispatchCallback responseCallback = new DispatchCallback(4, uploadRequest);
        // Wraps the caller's error listener as an ErrorHandler, so the dispatcher check and the
        // token task report failures through it.
        ErrorHandler errorHandler = new ErrorHandler() {
            @Override
            public final void onError(VolleyError error) {
                uploadRequest.failureCallback.onErrorResponse(error);
            }
        };
        File file = uploadRequest.file;
        int mode = uploadRequest.mode;
        stubService.getClass();
        if (NetworkHelper.validateRequest(requestDispatcher, responseCallback, errorHandler)) {
            if (file != null) {
                String url = NetworkHelper.buildUrl("/api/v2/file_upload/post");
                TokenRequestTask requestTask = new TokenRequestTask(url, errorHandler, responseCallback);
                HashMap params = requestTask.requests;
                // The mode is sent under its HashUtil.nameOf name, and the file under
                // cbUploadFile.
                params.put("mode", HashUtil.nameOf(mode));
                params.put("cbUploadFile", file);
                requestTask.execute();

            } else {
                // A null file reaches the caller's failure callback with the message "no data to
                // upload".
                errorHandler.onErrorResponse(new VolleyError("no data to upload"));
            }
        }
    }

    public static void uploadFile(RequestDispatcher store, Response.Listener listener, ErrorHandler failureCallback, File file, int mode) {
        RequestDispatcher.RequestKind kind = RequestDispatcher.RequestKind.IMAGE_UPLOAD;
        // The check runs here with the caller's callbacks and again inside upload with the wrapped
        // ones.
        if (!NetworkHelper.validateRequest(store, listener, failureCallback)) {
            return;
        }
        UploadRequest uploadRequest = new UploadRequest();
        // payload holds the IMAGE_UPLOAD kind.
        uploadRequest.payload = kind;
        uploadRequest.session = store;
        uploadRequest.listener = listener;
        uploadRequest.failureCallback = failureCallback;
        uploadRequest.mode = mode;
        uploadRequest.file = file;
        upload(uploadRequest);
    }
}
