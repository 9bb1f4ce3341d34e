/*
 * Volley error listener that sorts a failed request into app-wide reactions before handing it to
 * the subclass's onError. Rejected URLs post a ProgramBlockedEvent. Session errors reload the user
 * info and quick login config, and AuthCheckListener with DelegatingErrorHandler chooses between
 * retry and onError. HTTP 503 and 500 post service events. Other failures are checked for a known
 * authentication message and for lost connectivity, and all events go to the shared default
 * EventBus.
 */
package app.network;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

import app.analytics.CrashReporter;
import app.analytics.Logger;
import app.api.EmptyErrorListener;
import app.api.NetworkHelper;
import app.api.QuickLoginManager;
import app.api.ServiceLocator;
import app.api.UserApi;
import app.di2.MainApplication;
import events.CatalogMaintenanceEvent;
import apierrors.InternetErrorEvent;
import apierrors.ServiceUnavailableEvent;
import apierrors.ProgramBlockedEvent;
import apierrors.InternalServerErrorEvent;
import app.network2.ApiRequest;
import app.newsfeed5.LikeEventHandler;
import jsonmodel.JsonModel;
import net.sydalor.ApiResponse;
import com.android.volley.Response;

public abstract class ErrorHandler implements Response.ErrorListener {

    public final EventBus bus = EventBus.getDefault();

    public abstract void onError(com.android.volley.VolleyError volleyError);

    public void onProgress(int progress) {
        // Intentionally left empty
    }

    public void retry() {
        // Subclasses that can resend override this. The base version reports a null error, which
        // is what a successful reload reaches through AuthCheckListener.
        onError(null);
    }

    @Override
    public final void onErrorResponse(com.android.volley.VolleyError volleyError) {
        // The event is posted before onError, so subscribers react even if the subclass ignores
        // the error.
        if (volleyError instanceof DefaultBaseRequest) {
            bus.post(ProgramBlockedEvent.INSTANCE);
            onError(volleyError);
            // Early return
            return;
        }
        // Session invalidation
        if (volleyError instanceof SessionExpiredError
                || volleyError instanceof BaseRequest) {
            /*
             * Reload the user info; the listeners decide whether the failed
             * call is retried. The quick login config is reloaded as well.
             */
            UserApi t = ServiceLocator.getService(UserApi.class);
            RequestDispatcher manager = MainApplication.dataStore;
            AuthCheckListener listener = new AuthCheckListener(this, t, volleyError);
            DelegatingErrorHandler handler = new DelegatingErrorHandler(this, volleyError);
            // When validation fails nothing is sent, and neither retry nor onError runs for this
            // failure.
            boolean isValid = NetworkHelper.validateRequest(manager, listener, handler);
            if (isValid) {
                String endpoint = "/api/v2/user/my_info";
                String url = NetworkHelper.buildUrl(endpoint);
                // GET
                ApiRequest req = new ApiRequest(
                        0, url, null, listener, handler);

                // Two retries at the 15000 ms default timeout. Each posts its count to
                // handler.onProgress, which DelegatingErrorHandler leaves as the empty base
                // method.
                req.setRetryPolicy(new RetryPolicyWithCallback(handler, 2));
                // enqueue keeps this RetryPolicyWithCallback instead of its default policy, but
                // still applies its URL filter.
                manager.enqueue(req);

                // Start quick login permission api
                ServiceLocator.getService(QuickLoginManager.class);
                LikeEventHandler handler1 = new LikeEventHandler();
                EmptyErrorListener listener1 = new EmptyErrorListener();
                // The quick login request stands apart: its result goes to LikeEventHandler and
                // its errors to an EmptyErrorListener, not to this handler.
                boolean valid = NetworkHelper.validateRequest(manager, handler1, listener1);
                if (valid) {
                    String url1 = "/api/v4/quickLogin/config";
                    String url2 = NetworkHelper.buildUrl(url1);
                    ApiRequest req1 = new ApiRequest(
                            0, url2, null, handler1, listener1);
                    manager.enqueue(req1);
                }

            }
            // Early return
            return;
        }
        com.android.volley.NetworkResponse response;
        // A null error, or one whose networkResponse is null, skips straight to the message and network checks.
        if (volleyError != null && (response = volleyError.networkResponse) != null) {
            switch (response.statusCode) {
                case 503: {
                    String responseBody;
                    if (response.data == null) {
                        responseBody = "";
                    } else {
                        responseBody = new String(response.data);
                    }
                    // If body is empty, it doesn't make sense to parse it.
                    ApiResponse apiResponse = null;
                    try {
                        if (responseBody.isEmpty()) {
                            apiResponse = new ApiResponse();
                        } else {
                            apiResponse = new ApiResponse(responseBody);
                        }
                    } catch (JSONException e) {
                        Logger.logInfoWithTag("k9.d", e.getMessage());
                    }
                    int errorCode;
                    if (apiResponse == null) {
                        // A body that is not valid JSON leaves apiResponse null, so the failure
                        // reaches onError instead of an event.
                        onError(volleyError);
                    } else if ((errorCode = apiResponse.getErrorCode()) == 11) {
                        bus.post(CatalogMaintenanceEvent.INSTANCE);
                    } else {
                        JsonModel data = apiResponse.getData();
                        String url = data.getStringOrEmpty("redirectUrl");
                        ServiceUnavailableEvent event = new ServiceUnavailableEvent(volleyError, url);
                        bus.post(event);
                    }
                    return;
                }
                // There is no break, so after posting the event a 500 falls through to default and
                // onError also runs.
                case 500: {
                    bus.post(InternalServerErrorEvent.INSTANCE);
                }
                default: {
                    onError(volleyError);
                    return;
                }
            }
        }
        // Only this exact message matches, ignoring case. It is sent to the crash reporter, and
        // the connectivity check is skipped.
        boolean isUnknownNetworkError = volleyError != null && volleyError.getMessage() != null
                && volleyError.getMessage().equalsIgnoreCase("java.io.IOException: No authentication challenges found");
        if (isUnknownNetworkError) {
            CrashReporter.captureException(volleyError);
            onError(volleyError);
        } else if (!NetworkHelper.isNetworkAvailable()) {
            bus.post(InternetErrorEvent.INSTANCE);
            onError(volleyError);
        } else {
            onError(volleyError);
        }
    }
}
