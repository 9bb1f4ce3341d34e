package app.upload;

import java.io.File;

import app.api.ApiHelper;
import app.api.NetworkHelper;

import app.network.ErrorHandler;
import app.network.RequestDispatcher;

import com.android.volley.VolleyError;

import com.android.volley.Response;

/** assists in starting a file upload request */
public final class UploadStarter extends ApiHelper {
    /**
     * starts an upload on the given endpoint and returns the uploader for that
     * upload
     *
     * @param file
     *            the file to upload
     * @param endpoint
     *            the endpoint to upload to
     * @return the file uploader controlling this upload, or null if it was not started
     */
    public static FileUploader start(RequestDispatcher requestDispatcher, Response.Listener responseCallback,
                                     ErrorHandler errorCallback, File file, String endpoint) {
        // check required inputs
        if (!NetworkHelper.validateRequest(requestDispatcher, responseCallback, errorCallback)) {
            // Returns null without emitting an event here.
            return null;
        }

        // A null file returns null after reporting through errorCallback; the endpoint is not
        // checked.
        if (file == null) {
            errorCallback.onErrorResponse(new VolleyError("no data to upload"));
            return null;
        }

        String url = NetworkHelper.buildUrl(endpoint);
        FileUploader uploader = new FileUploader(file, url, errorCallback, responseCallback);
        // The upload is already under way when the uploader is returned.
        uploader.upload();
        return uploader;
    }
}
