// Stand-in for the Iterable SDK's IterableAction: an action read from its JSON (type and data).
package app.inapp;

import org.json.JSONObject;

public final class InAppAction {
    public final JSONObject config;

    public InAppAction(JSONObject config) {
        this.config = config;
    }

    public String getType() {
        return this.config.optString("type", null);
    }

    public String getData() {
        return this.config.optString("data", null);
    }
}
