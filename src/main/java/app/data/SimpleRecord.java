package app.data;

import org.json.JSONObject;

import jsonmodel.JsonModel;

/**
 * A plain JSON-backed record. It adds only the three constructors and no accessors of its own.
 */
public final class SimpleRecord extends JsonModel {

    /** <p>Constructor.</p> */
    public SimpleRecord() {
    }

    /**
     * <p>Constructor.</p>
     * @param json  JSON String.
     * @throws Exception Generic exception.
     */
    public SimpleRecord(String json) throws Exception {
        super(json);
    }

    /**
     * <p>Constructor.</p>
     * @param json   JSON Object.
     */
    public SimpleRecord(JSONObject json) {
        super(json);
    }
}
