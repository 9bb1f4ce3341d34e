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
import tf.q;
import com.android.volley.VolleyError;

import vt.d0_2;
import vt.d_2;
import vt.e0_2;
import vt.e_2;
import vt.w_2;
import vt.y_2;
import vt.z_2;

/**
 * Uploads one file as a multipart POST. Each instance serves one file and holds its retry state
 * and active call.
 */
@Instrumented
public final class FileUploader {

    public final File file;

    public final String url;
    public final q.b_2<ApiResponse> responseCallback;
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
    public d_2 activeCall;

    /**
     * upload client for single file
     * initializes parameters
     *
     * @param file             The file that will be uploaded to the recipient.
     * @param url              The recipient URL to which file will be uploaded.
     * @param errorCallback    Callback for error handling during API request.
     * @param responseCallback Callback for defining what action to take once the request returns some information.
     */
    public FileUploader(File file, String url, ErrorHandler errorCallback, q.b_2 responseCallback) {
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
        vt.v_2.a_2 builder = new vt.v_2.a_2();
        builder.c(vt.v_2.f);
        String authToken = MainApplication.apiClient.getToken();
        // The form token field is sent only when a token exists; the Authorization header is added
        // regardless.
        if (!TextUtils.isEmpty(authToken)) {
            builder.a("PFA_TOKEN", authToken);
        }
        vt.v_2.c_2 filePart = vt.v_2.c_2.a_2.b("file", file.getName(), new z_2(file));
        builder.c.add(filePart);

        // Generate POST request
        y_2.a_2 requestBuider = new y_2.a_2();
        requestBuider.g(url);
        requestBuider.e("POST", builder.b());

        // Headers
        requestBuider.a("Pfa-Mobile-App-Os", "Android");
        requestBuider.a("Pfa-Mobile-App-Version", RequestHeaders.OS_VERSION);
        requestBuider.a("User-Agent", RequestHeaders.USER_AGENT);
        requestBuider.a("Authorization", RequestHeaders.buildAuthHeader(MainApplication.settings.getAuthToken()));

        // Stored headers
        Map<String, String> cookies = MainApplication.cookieStore.getCookies();
        // Stored entries are read on each upload, so every request carries the store's current
        // contents.
        for (Map.Entry<String, String> entry : cookies.entrySet()) {
            requestBuider.a(entry.getKey(), entry.getValue());
        }

        // Call
        w_2 client = cloneWithTimeouts(OkHttpStack.getClient());
        // NewRelic HTTP instrumentation
        activeCall = OkHttp3Instrumentation.newCall(client, OkHttp3Instrumentation.build(requestBuider));
        activeCall.enqueue(new e_2() {
            @Override
            public void onFailure(d_2 call, IOException e) {
                // Cancellation is not treated as a failure: no error is reported and no retry is
                // made.
                if (!call.isCanceled()) {
                    VolleyError err = new VolleyError("Upload failed");
                    retryOrFail(err);
                }
            }

            @Override
            public void onResponse(d_2 call, d0_2 response) {
                try {
                    boolean isSuccess = response.k();
                    e0_2 body = response.E;
                    if (!isSuccess) {
                        // The error body is read fully into bytes; a missing body gives null data.
                        byte[] data = body == null ? null : body.bytes();
                        NetworkResponse httpError = new NetworkResponse(response.B, data, false, 0L, Collections.emptyList());
                        VolleyError err = new VolleyError(httpError);
                        retryOrFail(err);
                        return;
                    }

                    // On success, a missing body is parsed as empty text.
                    String bodyText = body == null ? "" : body.string();
                    ApiResponse responseParsed = new ApiResponse(bodyText);
                    responseCallback.d(responseParsed);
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
    private w_2 cloneWithTimeouts(w_2 client) {
        w_2.a_2 clientBuilder = new w_2.a_2(client);

        // Each of the three settings gets the same 30-second value.
        clientBuilder.a(30L, TimeUnit.SECONDS);
        clientBuilder.b(30L, TimeUnit.SECONDS);
        clientBuilder.z = wt.c_2.b(30L, TimeUnit.SECONDS);

        return new w_2(clientBuilder);
    }

}
