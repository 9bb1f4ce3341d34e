package app.network2;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.google.common.base.Strings;
import app.di2.MainApplication;
import app.network.SessionExpiredError;
import app.network.UnauthorizedError;
import app.update.AppUtils;

import com.android.volley.AuthFailureError;
import com.android.volley.Cache;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonRequest;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import io.sentry.SentryLevel;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import net.sydalor.ApiResponse;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

// Request to the backend API
@Instrumented
public class ApiRequest extends JsonRequest<ApiResponse> {

    public static final String JSON_CONTENT_TYPE = String
        .format("application/json; charset=%s", "utf-8");
    public static final String FORM_CONTENT_TYPE = String
        .format("application/x-www-form-urlencoded; charset=%s", "utf-8");

    public String contentType = FORM_CONTENT_TYPE;
    public String authToken;

    /**  Indicator whether should add the user's PFA token to the request body. */
    public boolean shouldAddToken = true;
    /** Indicator whether should set Accept-Language header with the app language. */
    public boolean sendLanguage = false;
    /*
     * The marketplace's wish-list add sets these: whether a refused session opens the sign-in,
     * whether a 403 goes on to the request's error listener, which token the request is meant to
     * carry, and whether the request may be dropped on its own. This client sends every request
     * the same way (a 403 always reaches the error listener), so they are carried as set.
     */
    public static final int MARKETPLACE_TOKEN = 1;
    public boolean openAuth = true;
    public boolean pass403Down = true;
    public int shouldPassMarketplaceToken;
    public boolean shouldAutoRemove = true;

    /** The body as given, before the token is added (JsonRequest keeps its own copy private). */
    public final String requestBody;


    public ApiRequest(int aMethod,
                      String aUrl,
                      String aBody,
                      Response.Listener<ApiResponse> aOnOk,
                      Response.ErrorListener aOnError) {
        super(aMethod, aUrl, aBody, aOnOk, aOnError);
        this.requestBody = aBody;
        // Responses to these requests are never stored in the Volley cache.
        setShouldCache(false);
        //
        // token for Authorization header
        //
        this.authToken = MainApplication.settings.getAccessToken();
    }

    public final boolean isCancelled() {
        return isCanceled();
    }

    public static ApiResponse parseJson(String body) throws JSONException {
        // A top-level array is wrapped as an object under "data", so ApiResponse always receives
        // object text. For example, [1,2] becomes {"data":[1,2]}.
        Object json = new JSONTokener(body)
            .nextValue();
        if (json instanceof JSONArray) {
            JSONObject markup = new JSONObject()
                .put("data", new JSONArray(body));
            body = JSONObjectInstrumentation.toString(markup);
        }
        return new ApiResponse(body);
    }

    @Override
    public VolleyError parseNetworkError(VolleyError anError) {
        NetworkResponse response = anError.networkResponse;
        boolean isAuthFailure = response != null
                && response.statusCode == 401;

        if (isAuthFailure) {
            // drop the stored user token
            MainApplication.apiClient.clearUserToken(null);
            // A 401 always clears the stored user token first. Only URLs containing "/api/v5/" map
            // to SessionExpiredError; other 401s map to UnauthorizedError. Errors without a
            // response, and other statuses, pass through unchanged.
            boolean isApi5Request = !TextUtils.isEmpty(getUrl())
                    && getUrl().contains("/api/v5/");

            return isApi5Request
                    ? new SessionExpiredError(response)
                    : new UnauthorizedError(response);
        }

        return anError;
    }

    @Override
    public final void deliverError(final VolleyError anError) {
        super.deliverError(anError);
    }

    @Override
    public final Response<ApiResponse>
    parseNetworkResponse(NetworkResponse response) {
        String value = null;
        try {
            // Decodes with the charset taken from the response headers. An empty body yields an
            // empty ApiResponse rather than a parse error.
            value = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
            ApiResponse result = TextUtils.isEmpty(value) ? new ApiResponse() : parseJson(value);
            Cache.Entry entry = HttpHeaderParser.parseCacheHeaders(response);
            return Response.success(result, entry);
        } catch (UnsupportedEncodingException | JSONException e) {
            // Decoding and JSON failures both reach the error listener as a ParseError.
            ParseError error = new ParseError(response);
            return Response.error(error);
        }
    }

    public byte[] addToken(byte[] bodyContent) {
        //
        // The PFA token is appended to the form encoded body
        // for every method except PUT, GET and PATCH
        //
        boolean canSendToken = shouldAddToken
                && getMethod() != Request.Method.PUT
                && getMethod() != Request.Method.GET
                && getMethod() != Request.Method.PATCH;

        if (canSendToken) {
            String pfaToken = MainApplication.apiClient.getPfaToken();
            if (!TextUtils.isEmpty(pfaToken)) {
                // remove the ampersand from the end of the string (if any)
                String bodyText = bodyContent != null ? new String(bodyContent).replaceFirst("&$", "") : "";

                bodyContent = Strings.nullToEmpty(new Uri
                    .Builder()
                    .encodedQuery(bodyText)
                    .appendQueryParameter("PFA_TOKEN", pfaToken)
                    .build()
                    .getEncodedQuery())
                    .getBytes();
            }
        }
        return bodyContent;
    }

    //
    // Override of `Request::getBody()`
    //
    @Override
    public final byte[] getBody() {
        byte[] plainContent = null;
        String jsonBody = this.requestBody;

        if (jsonBody != null) {
            try {
                // If encoding fails, the body stays null and the failure goes to Sentry and
                // Log.wtf. addToken can still turn that null into a token-only body.
                plainContent = jsonBody.getBytes("utf-8");
            } catch (UnsupportedEncodingException uee) {
                String message = String
                    .format("Unsupported Encoding while trying to get the bytes of %s using %s",
                        jsonBody, "utf-8");
                AppUtils.logToSentry("Volley", SentryLevel.ERROR, message, null);
                Log.wtf("Volley", message);
            }
        }
        // Add the PFA token after the content encoding is done
        return this.addToken(plainContent);
    }

    //
    // This overrides the Base class `Request<ApiResponse>::getHeaders()`
    //
    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Pfa-Mobile-App-Os", "Android");
        headers.put("Pfa-Mobile-App-Version", RequestHeaders.OS_VERSION);
        //
        headers.put("User-Agent", RequestHeaders.USER_AGENT);
        // This header comes from the contentType field, not from getBodyContentType(). A subclass
        // overriding only the latter must also adjust this header.
        headers.put("Content-Type", this.contentType);
        // The token is read once in the constructor, so a later settings change does not affect a
        // built request. An empty token sends no Authorization header.
        if (!TextUtils.isEmpty(authToken)) {
            String bearer = RequestHeaders.buildAuthHeader(this.authToken);
            headers.put("Authorization", bearer);
        }
        // Send the Accept-Language header with the app language
        if (sendLanguage) {
            // Sent only when sendLanguage is set; the settings value is passed as is.
            String appLanguage = MainApplication.settings.getLanguage();
            headers.put("Accept-Language", appLanguage);
        }

        return headers;
    }

    @Override
    public String getBodyContentType() {
        return this.contentType;
    }
}
