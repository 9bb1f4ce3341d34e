// Part of the program backend's stand-in (see BackendStandIn): one request as its areas see it.
package backend;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import okhttp3.mockwebserver.RecordedRequest;
import org.json.JSONException;
import org.json.JSONObject;

/** A request with the program and member it comes from, and its body read once. */
public final class Exchange {
    public final RecordedRequest request;
    public final BackendStandIn.Program program;
    /** The member whose session sent it. */
    public final BackendStandIn.Member member;
    public final String method;
    public final String path;
    public final String body;

    Exchange(RecordedRequest request, BackendStandIn.Program program, BackendStandIn.Member member, String body) {
        this.request = request;
        this.program = program;
        this.member = member;
        this.method = request.getMethod();
        this.path = request.getRequestUrl().encodedPath();
        this.body = body;
    }

    /** A query parameter, or null. */
    public String query(String name) {
        return request.getRequestUrl().queryParameter(name);
    }

    /** The body as a JSON object (empty when there is none). */
    public JSONObject json() throws JSONException {
        return body.isEmpty() ? new JSONObject() : new JSONObject(body);
    }

    /** The body as form fields. */
    public Map<String, String> form() {
        Map<String, String> fields = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                fields.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return fields;
    }
}
