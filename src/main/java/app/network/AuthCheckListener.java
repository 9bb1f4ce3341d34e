/*
 * Handles the user-info reload that ErrorHandler starts after a session error. On success it
 * applies the returned user settings and calls the handler's retry. Otherwise it passes the error
 * that triggered the reload to the handler's onError.
 */
package app.network;

import app.api.UserApi;
import jsonmodel.JsonModel;
import net.sydalor.ApiResponse;
import com.android.volley.Response;

public final class AuthCheckListener implements Response.Listener {

    public final ErrorHandler owner;
    public final UserApi userService;
    public final com.android.volley.VolleyError originalError;


    public AuthCheckListener(ErrorHandler errorHandler,
                             UserApi t,
                             com.android.volley.VolleyError u) {
        owner = errorHandler;
        userService = t;
        originalError = u;
    }

    @Override
    public final void onResponse(Object o) {
        final ApiResponse response = (ApiResponse) o;
        ErrorHandler owner = this.owner;
        if (response.isSuccess()) {
            JsonModel data = response.getData();
            UserApi.applyUserSettings(data);
            owner.retry();
        } else {
            // The reload's own failure is not reported; the handler sees the first error instead.
            owner.onError(originalError);
        }
    }
}
