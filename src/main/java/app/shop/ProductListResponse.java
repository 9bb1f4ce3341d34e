/*
 * JSON model for a product list response whose items array is converted into ProductDetails.
 */
package app.shop;

import java.util.ArrayList;

import app.shop.model.ProductDetails;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.collections.CollectionsKt;
import jsonmodel.JsonModel;
import kotlin.jvm.internal.Intrinsics;

public final class ProductListResponse extends JsonModel {
    public ProductListResponse() {
    }

    public final ArrayList<ProductDetails> toProducts() {
        // Reads items as ProductResponse objects and maps each through toProduct in order; the
        // result is presized to the item count when items is a collection, otherwise with room for
        // 10.
        Iterable<ProductResponse> items = getAJSONObjectArray(ProductResponse.class, "items");
        Intrinsics.checkNotNullExpressionValue(items, "getItems()");
        ArrayList products = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
        for (ProductResponse product : items) {
            products.add(product.toProduct());
        }
        return products;
    }

    public ProductListResponse(JSONObject jsonObject) {
        super(jsonObject);
    }

    public ProductListResponse(String json) throws JSONException {
        super(json);
    }
}
