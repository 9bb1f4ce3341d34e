package app.upload;

import org.json.JSONException;
import org.json.JSONObject;

import jsonmodel.JsonModel;

/**
 * a json model without fields of its own
 */
public final class EmptyAccount extends JsonModel {

    /**
     * default constructor
     */
    public EmptyAccount() {
        // Adds no accessors of its own; data is reached only through JsonModel, and each
        // constructor defers straight to it.
        super();
    }

    /**
     * converts a JSONObject into a EmptyAccount
     * 
     * @param obj the JSONObject
     */
    public EmptyAccount(JSONObject obj) {
        super(obj);
    }

    /**
     * converts a string of json data into a EmptyAccount
     * 
     * @param json the json data
     * @throws JSONException if the data is incorrect
     */
    public EmptyAccount(String json) throws JSONException {
        super(json);
    }
    
}
