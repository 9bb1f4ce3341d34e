package app.data;

import jsonmodel.JsonModel;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One element of a product's images array; Product reads its large URL.
 */
public final class ProductImage extends JsonModel {
    public ProductImage() { }
    public ProductImage(final String jsonText) throws JSONException { super(jsonText); }
    public ProductImage(final JSONObject json) { super(json); }
}
