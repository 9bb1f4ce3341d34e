/*
 * Report JSON model that adds nothing to JsonModel; it is built empty, from a JSONObject, or from
 * a string that can throw JSONException.
 */
package newsfeed.report;

import org.json.JSONException;
import org.json.JSONObject;

import jsonmodel.JsonModel;

public final class EventReportJson extends JsonModel {

    public EventReportJson() {
    }

    public EventReportJson(final JSONObject json)
    {
        super(json);
    }

    public EventReportJson(final String string) throws JSONException
    {
        super(string);
    }

}
