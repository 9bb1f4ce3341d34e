// Part of the program backend's stand-in (see BackendStandIn): the contract of one area of it.
package backend;

import okhttp3.mockwebserver.MockResponse;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One area of the backend (the newsfeed, recognition, the shop...): it keeps that area's data per
 * program and answers the paths and GraphQL operations of the area that the app sends. Each is
 * joined to {@link BackendStandIn}'s dispatch by one line.
 */
public interface Area {

    /** The reply to a logged-in member's REST request or page, or null when the path is not this area's. */
    MockResponse rest(Exchange exchange) throws JSONException;

    /** The data of a logged-in member's GraphQL operation, or null when the operation is not this area's. */
    default JSONObject graphQl(Exchange exchange, String operation, JSONObject variables) throws JSONException {
        return null;
    }

    /** Adds this area's settings to the program's record (current-program, the theme package). */
    default void programRecord(BackendStandIn.Program program, JSONObject record) throws JSONException {
    }

    /** Adds this area's fields to the member record (my_info, the profile, current-member). */
    default void memberRecord(Exchange exchange, JSONObject record) throws JSONException {
    }
}
