package jsonmodel;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A {@link JsonModel} with the same implementation as {@link JsonModelVariantTwo}.
 */
public final class JsonModelVariantOne extends JsonModel {

    public JsonModelVariantOne() {
        super();
    }

    /**
     * Public JSONObject and no-arg constructors are required by the reflective builders in
     * JsonModel.
     */
    public JsonModelVariantOne(final JSONObject jsonObject) {
        super(jsonObject);
    }

    public JsonModelVariantOne(final String jsonString) throws JSONException {
        super(jsonString);
    }
}
