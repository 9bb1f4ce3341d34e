/*
 * OkHttp interceptor that passes each response through unchanged and posts EventBus events for
 * session problems. A response for a /api/v5/ or /api/v2/ URL whose authenticated header is "0"
 * posts ExpiredSessionEvent, unless the login-completed preference exists and is false. Otherwise
 * a 401 whose JSON body reports failure with action URL "/user/password/update" posts
 * UpdatePasswordEvent.
 */
package app.network;

import com.valbemex.client.dto.program.UpdatePassword;
import com.valbemex.client.dto.program.UpdatePasswordData;

import java.io.IOException;

import app.di2.MainApplication;
import apierrors.ExpiredSessionEvent;
import apierrors.UpdatePasswordEvent;
import app.core.JsonUtils;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.ResponseBody;
import org.greenrobot.eventbus.EventBus;

public final class SessionInterceptor implements Interceptor {

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        // The response's request is the last one sent, so after a redirect this is the final URL,
        // not the original.
        String requestUrl = response.request().url().toString();
        String PFA_AUTHENTICATED_HEADER = "x-pfa-authenticated";

        // Example: a v2 call answered with header "0" and no stored login flag posts the expired
        // event; with the flag stored false this branch is skipped and the 401 check below runs
        // instead.
        if (!requestUrl.isEmpty() && (requestUrl.contains("/api/v5/") || requestUrl.contains("/api/v2/"))
                && (Intrinsics.areEqual(response.header(PFA_AUTHENTICATED_HEADER), "0") || Intrinsics.areEqual(response.header("X-PFA-Authenticated"), "0"))
                && (!MainApplication.hasPref(".loginCompleted") || MainApplication.getBooleanPref(".loginCompleted"))) {
            // API call reported as not authenticated (header value "0"), unless the stored login flow is unfinished
            EventBus.getDefault().post(new ExpiredSessionEvent(requestUrl));
        } else {
            boolean isPasswordUpdateRedirect = false;
            try {
                // Only 401 responses are parsed; other codes post nothing in this branch.
                if (response.code() == 401) {
                    ResponseBody body = response.body();
                    if (body != null) {
                        // Peek so the body stays readable for the caller
                        String responseString = response.peekBody(Long.MAX_VALUE).string();
                        if (responseString != null) {
                            UpdatePassword someObject = (UpdatePassword) JsonUtils.fromJson(UpdatePassword.class, responseString, false);
                            if (someObject != null && !someObject.getSuccess()) {
                                UpdatePasswordData data = someObject.getData();
                                // A null data object compares as null and is not a match.
                                if (Intrinsics.areEqual(data != null ? data.getActionUrl() : null, "/user/password/update")) {
                                    isPasswordUpdateRedirect = true;
                                }
                            }
                        }
                    }
                }
            } catch (Exception e) {
                // do nothing
            }
            // A parse error, or any other exception above, leaves the flag false, so no event is
            // posted.
            if (isPasswordUpdateRedirect) {
                EventBus.getDefault().post(new UpdatePasswordEvent(requestUrl));
            }
        }
        // The response is returned unchanged whether or not an event was posted.
        return response;
    }
}
