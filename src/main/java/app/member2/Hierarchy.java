/*
 * Wraps a member's primary hierarchy JSON; CurrentMember parses it from "primary_hierarchy" and
 * reads its name through the keys listed in fieldNames.
 */
package app.member2;

import jsonmodel.JsonModel;

import org.json.JSONException;
import org.json.JSONObject;

public final class Hierarchy extends JsonModel {
    public static final String[] fieldNames = new String[]{"name", "hierarchy_name"};


    public Hierarchy(){};


    public Hierarchy(final JSONObject jsonObject) {
        super(jsonObject);
    }


    public Hierarchy(final String data) throws JSONException {
        super(data);
    }


}
