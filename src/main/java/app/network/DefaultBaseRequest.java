/*
 * Volley error type with only the default constructor, so it carries no response.
 */
package app.network;

public final class DefaultBaseRequest extends com.android.volley.VolleyError {
}
