package app.upload;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.activity.callbacks.DeferredActionRunnable;

import app.di2.MainApplication;

import app.network.ErrorHandler;
import app.network.OkHttpStack;

import app.network2.RequestHeaders;

import net.sydalor.ApiResponse;

import org.json.JSONException;

import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;

import okhttp3.Response;
import okhttp3.Call;
import okhttp3.ResponseBody;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Uploads one file as a multipart POST. Each instance serves one file and holds its retry state
 * and active call.
 */
@Instrumented
public final class FileUploader {

    public final File file;

    public final String url;
    public final com.android.volley.Response.Listener<ApiResponse> responseCallback;
    public final ErrorHandler callback;
    public final Handler mainHandler;
    /**
     * Fixed at 0 by the constructor, so retryOrFail always reports the first error instead of
     * retrying.
     */
    public final int maxRetries;

    /**
     * Counts retries already made. It is never reset, so reusing an instance carries the count
     * over.
     */
    public int retryCount;
    public Call activeCall;

    /**
     * upload client for single file
     * initializes parameters
     *
     * @param file             The file that will be uploaded to the recipient.
     * @param url              The recipient URL to which file will be uploaded.
     * @param errorCallback    Callback for error handling during API request.
     * @param responseCallback Callback for defining what action to take once the request returns some information.
     */
    public FileUploader(File file, String url, ErrorHandler errorCallback, com.android.volley.Response.Listener responseCallback) {
        this.file = file;
        this.url = url;
        this.callback = errorCallback;
        this.responseCallback = responseCallback;
        this.maxRetries = 0;
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * handles error or retries depending on number of retryAttempts
     * 
     * @param error error
     */
    public final void retryOrFail(final VolleyError error) {
        if (retryCount >= maxRetries) {
            callback.onErrorResponse(error);
        } else {
            // The increment comes before onProgress, so the first retry reports 1.
            retryCount += 1;
            callback.onProgress(retryCount);
            // The next attempt is posted to the main looper rather than run from inside the
            // network callback.
            mainHandler.post(new DeferredActionRunnable(3, this));
        }
    }

    /**
     * performs an upload
     * creates a multipart form
     * creates the request builder + okhttp client, response callback to handle failure and success responses
     */
    public final void upload() {
        // form
        okhttp3.MultipartBody.Builder builder = new okhttp3.MultipartBody.Builder();
        builder.setType(okhttp3.MultipartBody.FORM);
        String authToken = MainApplication.apiClient.getToken();
        // The form token field is sent only when a token exists; the Authorization header is added
        // regardless.
        if (!TextUtils.isEmpty(authToken)) {
            builder.addFormDataPart("PFA_TOKEN", authToken);
        }
        okhttp3.MultipartBody.Part filePart = okhttp3.MultipartBody.Part.Companion.createFormData("file", file.getName(), RequestBody.Companion.create(file, null));
        builder.addPart(filePart);

        // Generate POST request
        Request.Builder requestBuider = new Request.Builder();
        requestBuider.url(url);
        requestBuider.method("POST", builder.build());

        // Headers
        requestBuider.addHeader("Pfa-Mobile-App-Os", "Android");
        requestBuider.addHeader("Pfa-Mobile-App-Version", RequestHeaders.OS_VERSION);
        requestBuider.addHeader("User-Agent", RequestHeaders.USER_AGENT);
        requestBuider.addHeader("Authorization", RequestHeaders.buildAuthHeader(MainApplication.settings.getAccessToken()));

        // Stored headers
        Map<String, String> cookies = MainApplication.cookieStore.getCookieHeader();
        // Stored entries are read on each upload, so every request carries the store's current
        // contents.
        for (Map.Entry<String, String> entry : cookies.entrySet()) {
            requestBuider.addHeader(entry.getKey(), entry.getValue());
        }

        // Call
        OkHttpClient client = cloneWithTimeouts(OkHttpStack.getClient());
        // NewRelic HTTP instrumentation
        activeCall = OkHttp3Instrumentation.newCall(client, OkHttp3Instrumentation.build(requestBuider));
        activeCall.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Cancellation is not treated as a failure: no error is reported and no retry is
                // made.
                if (!call.isCanceled()) {
                    VolleyError err = new VolleyError("Upload failed");
                    retryOrFail(err);
                }
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    boolean isSuccess = response.isSuccessful();
                    ResponseBody body = response.body();
                    if (!isSuccess) {
                        // The error body is read fully into bytes; a missing body gives null data.
                        byte[] data = body == null ? null : body.bytes();
                        NetworkResponse httpError = new NetworkResponse(response.code(), data, false, 0L, Collections.emptyList());
                        VolleyError err = new VolleyError(httpError);
                        retryOrFail(err);
                        return;
                    }

                    // On success, a missing body is parsed as empty text.
                    String bodyText = body == null ? "" : body.string();
                    ApiResponse responseParsed = new ApiResponse(bodyText);
                    responseCallback.onResponse(responseParsed);
                } catch (final IOException | JSONException e) {
                    // Body read failures report "Upload failed" and parse failures report "Invalid
                    // response"; both go through retryOrFail.
                    if (e instanceof IOException) {
                        VolleyError err = new VolleyError("Upload failed", e);
                        retryOrFail(err);
                    } else {
                        VolleyError err = new VolleyError("Invalid response", e);
                        retryOrFail(err);
                    }
                }
            }
        });
    }

    /**
     * Copies the given client with 30 second timeouts.
     *
     * @param client The base client that will be copied.
     * @return The new client instance.
     */
    private OkHttpClient cloneWithTimeouts(OkHttpClient client) {
        OkHttpClient.Builder clientBuilder = client.newBuilder();

        // Each of the three settings gets the same 30-second value.
        clientBuilder.connectTimeout(30L, TimeUnit.SECONDS);
        clientBuilder.writeTimeout(30L, TimeUnit.SECONDS);
        clientBuilder.readTimeout(30L, TimeUnit.SECONDS);

        return new OkHttpClient(clientBuilder);
    }

}
