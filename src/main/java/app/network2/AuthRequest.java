/*
 * API request variant that authenticates with the stored ID-token JWT instead of the access token
 * and never appends the PFA token to the body. A 401 becomes an IdTokenAuthError before any of the
 * parent's handling runs. POST and PUT report a JSON body content type, and POST also gets a JSON
 * Content-Type header.
 */
package app.network2;

import java.util.Map;

import app.di2.MainApplication;
import app.network.ErrorHandler;
import app.network.IdTokenAuthError;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;

// Request to the backend API
public final class AuthRequest extends ApiRequest {

    public AuthRequest(int aMethod,
                       String aUrl,
                       String aBody,
                       Response.Listener aOnOk,
                       ErrorHandler aOnError) {
        // The parent constructor reads the access token first; the next line replaces it, so
        // getHeaders sends this JWT as the bearer, and an empty value leaves out Authorization.
        super (aMethod, aUrl, aBody, aOnOk, aOnError);
        // JWT token for authentication
        this.authToken = MainApplication.settings.getStringOrEmpty("userIDTokenJWT");
    }

    @Override
    public final VolleyError parseNetworkError(VolleyError anError) {
        NetworkResponse response = anError.networkResponse;
        boolean isAuthFailure = response != null
            && response.statusCode == 401;
        // Returning here means a 401 never reaches the parent, so the parent's clearing of the
        // user token is skipped for these requests.
        if (isAuthFailure) {
            return new IdTokenAuthError(response);
        }
        return super.parseNetworkError(anError);
    }

    //
    // The PFA token is never added to the body of these requests
    //
    @Override
    public final byte[] addToken(byte[] bodyContent) {
      return bodyContent;
    }

  @Override
  public final String getBodyContentType() {
      // The content type depends only on the method: POST and PUT give JSON, and every other
      // method gives form encoding.
      return getMethod() == Method.POST
          || getMethod() == Method.PUT
        ? JSON_CONTENT_TYPE
        : FORM_CONTENT_TYPE;
  }

  //
  // This overrides the Base class `Request<ApiResponse>::getHeaders()`
  //
  @Override
  public final Map<String, String> getHeaders()
          throws AuthFailureError {
    Map<String, String> headers = super.getHeaders();
    //
    // POST requests send a JSON body
    //
    if (this.getMethod() == Request.Method.POST) {
      // Replaces the Content-Type that the parent took from the contentType field.
      headers.put("Content-Type", JSON_CONTENT_TYPE);
    }
    return headers;
  }
}
