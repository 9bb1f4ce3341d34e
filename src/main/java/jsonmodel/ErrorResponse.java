package jsonmodel;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Simple server response that exposes the error code of an API call as an integer.
 */
public final class ErrorResponse extends JsonModel {
    /**
     * Searched in this order; the first present key wins, and a non-numeric value there yields 0
     * without trying later keys.
     */
    public static final String[] ERROR_CODE_KEYS = new String[] { "code", "error_code", "errorCode" };

    public ErrorResponse() {}

    public ErrorResponse(final JSONObject json) { super(json); }

    public ErrorResponse(final String rawJSON) throws JSONException {
        super(rawJSON);
    }

    /**
     * Returns the first present error code field as an integer, {@code 0} otherwise.
     */
    public final int getErrorCode() {
        for (String key : ERROR_CODE_KEYS)
            if (has(key)) return getInt(key);
        return 0;
    }
}
