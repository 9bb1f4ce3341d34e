package app.api;

import org.json.JSONArray;
import org.json.JSONObject;

import app.model3.NewsfeedEvent;
import app.model3.NewsfeedModule;
import jsonmodel.JsonModel;
import net.sydalor.ApiResponse;

/**
 * Reads the events of a newsfeed module's reply into that module.
 */
public final class ModuleResponseParser extends PromoProduct {

    /**
     * Adds each event of the reply's "events" to the module, as the module reads its own events,
     * and gives how many were added: 0 for a failed reply or one without events.
     */
    public static int parse(ApiResponse response, NewsfeedModule module) {
        JsonModel data = response.getData();
        JSONArray events = response.isSuccess() && data != null ? data.optJSONArray("events") : null;
        int count = 0;
        for (int i = 0; events != null && i < events.length(); i++) {
            JSONObject json = events.optJSONObject(i);
            if (json != null) {
                NewsfeedEvent event = new NewsfeedEvent(json);
                event.newsfeed = module;
                module.getEvents().add(event);
                count++;
            }
        }
        return count;
    }
}
