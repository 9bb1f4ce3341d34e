package jsonmodel;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A {@link JsonModel} with the same implementation as {@link JsonModelVariantOne}.
 */
public final class JsonModelVariantTwo extends JsonModel {

    public JsonModelVariantTwo() {
        super();
    }

    /**
     * Public JSONObject and no-arg constructors are required by the reflective builders in
     * JsonModel.
     */
    public JsonModelVariantTwo(final JSONObject jsonObject) {
        super(jsonObject);
    }

    public JsonModelVariantTwo(final String jsonString) throws JSONException {
        super(jsonString);
    }
}
