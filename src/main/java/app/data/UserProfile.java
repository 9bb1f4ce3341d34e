package app.data;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Adds just the email address accessor to the fields inherited from BaseAddress.
 */
public final class UserProfile extends BaseAddress {

    /**
     * <p>Constructor.</p>
     */
    public UserProfile() {
    }

    /**
     * <p>Constructor.</p>
     * @param json JSON String
     * @throws JSONException Error Parsing JSON
     */
    public UserProfile(String json) throws JSONException {
        super(json);
    }

    /**
     * <p>Constructor.</p>
     * @param json JSON Object
     */
    public UserProfile(JSONObject json) {
        super(json);
    }

    /**
     * <p>Returns email_address.</p>
     * @return email_address.
     */
    public String getEmailAddress() {
        return getStringOrEmpty("email_address");
    }
}
