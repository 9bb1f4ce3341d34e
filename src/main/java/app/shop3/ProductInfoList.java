/*
 * Wraps a JSON object whose productInfo array is turned into ProductInfo objects on request.
 */
package app.shop3;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import jsonmodel.JsonModel;

public final class ProductInfoList extends JsonModel {

    /**
     * Reused on each call; the returned list is this same object.
     */
    public final ArrayList<ProductInfo> productInfos = new ArrayList<>();

    public ProductInfoList() {
        super();
    }

    public ProductInfoList(String stringValue) throws JSONException {
        super(stringValue);
    }

    public ProductInfoList(JSONObject wrappedObject) {
        super(wrappedObject);
    }

    public final List<ProductInfo> getProductInfos() throws JSONException {
        List<Object> rawList = getListFromJsonArray("productInfo");
        // Cleared first so repeated calls rebuild rather than append: two entries give size 2
        // every time.
        productInfos.clear();
        for (Object rawObj : rawList) {
            productInfos.add(new ProductInfo(rawObj.toString()));
        }
        return productInfos;
    }
}
