/*
 * Wraps portal navigation JSON and keeps two raw lists for primary and footer items, which stay
 * null because no constructor sets them.
 */
package app.portal;

import java.util.ArrayList;

import jsonmodel.JsonModel;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * configuration model for portal
 */
public final class Navigation extends JsonModel {
    public ArrayList primaryItems;

    public ArrayList footerItems;

    public Navigation() {
        super();
    }

    public Navigation(JSONObject json) {
        super(json);
    }

    public Navigation(String json) throws JSONException {
        super(json);
    }



}
