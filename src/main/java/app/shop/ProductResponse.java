/*
 * JSON model for one product that converts itself into ProductDetails. Text fields are read with
 * getStringOrEmpty and each result is asserted non-null before use, while the two flags come from
 * getBooleanOrDefault with false as default.
 */
package app.shop;

import kotlin.collections.CollectionsKt;
import org.json.JSONException;
import org.json.JSONObject;

import app.shop.model.ProductDetails;
import app.shop.model.ProductDetailsImages;
import jsonmodel.JsonModel;
import kotlin.jvm.internal.Intrinsics;

public final class ProductResponse extends JsonModel {
    public ProductResponse() {
    }

    /**
     * Fields not read from the JSON get fixed values: sale percentage, ship time, supplier id and
     * category name are empty, rating and pricing details are null, variable is false and both
     * counts are 0. Notes come from the externalNotes key, and all three image slots read the
     * thumbnailUrl key, so the single images entry repeats the thumbnail.
     */
    public final ProductDetails toProduct() {
        String id = getStringOrEmpty("id");
        Intrinsics.checkNotNullExpressionValue(id, "getStringOrEmpty(ID)");
        String brand = getStringOrEmpty("brand");
        Intrinsics.checkNotNullExpressionValue(brand, "getStringOrEmpty(BRAND)");
        String name = getStringOrEmpty("name");
        Intrinsics.checkNotNullExpressionValue(name, "getStringOrEmpty(NAME)");
        String price = getStringOrEmpty("price");
        Intrinsics.checkNotNullExpressionValue(price, "getStringOrEmpty(PRICE)");
        String oldPrice = getStringOrEmpty("oldPrice");
        Intrinsics.checkNotNullExpressionValue(oldPrice, "getStringOrEmpty(OLDPRICE)");
        boolean isOnSale = getBooleanOrDefault("isOnSale", false);
        String thumbnailUrl = getStringOrEmpty("thumbnailUrl");
        Intrinsics.checkNotNullExpressionValue(thumbnailUrl, "getStringOrEmpty(THUMBNAILURL)");
        String unitsLeft = getStringOrEmpty("unitsLeft");
        Intrinsics.checkNotNullExpressionValue(unitsLeft, "getStringOrEmpty(UNITSLEFT)");
        boolean isMarketplacePlus = getBooleanOrDefault("isMarketplacePlus", false);
        String productType = getStringOrEmpty("productType");
        Intrinsics.checkNotNullExpressionValue(productType, "getStringOrEmpty(PRODUCTTYPE)");
        String minPrice = getStringOrEmpty("minPrice");
        Intrinsics.checkNotNullExpressionValue(minPrice, "getStringOrEmpty(MINPRICE)");
        String maxPrice = getStringOrEmpty("maxPrice");
        Intrinsics.checkNotNullExpressionValue(maxPrice, "getStringOrEmpty(MAXPRICE)");
        String externalNotes = getStringOrEmpty("externalNotes");
        Intrinsics.checkNotNullExpressionValue(externalNotes, "getStringOrEmpty(EXTERNALNOTES)");
        String description = getStringOrEmpty("description");
        Intrinsics.checkNotNullExpressionValue(description, "getStringOrEmpty(DESCRIPTION)");
        String firstImageUrl = getStringOrEmpty("thumbnailUrl");
        Intrinsics.checkNotNullExpressionValue(firstImageUrl, "getStringOrEmpty(THUMBNAILURL)");
        String secondImageUrl = getStringOrEmpty("thumbnailUrl");
        Intrinsics.checkNotNullExpressionValue(secondImageUrl, "getStringOrEmpty(THUMBNAILURL)");
        String thirdImageUrl = getStringOrEmpty("thumbnailUrl");
        Intrinsics.checkNotNullExpressionValue(thirdImageUrl, "getStringOrEmpty(THUMBNAILURL)");
        // Arguments are positional in the same ProductDetails order CatalogProductMapper uses; the
        // final constant is passed as is.
        return new ProductDetails(id, brand, name, price, oldPrice, "", isOnSale, thumbnailUrl, unitsLeft, isMarketplacePlus, productType, minPrice, maxPrice, "", "", null, externalNotes, description, CollectionsKt.listOf(new ProductDetailsImages(firstImageUrl, secondImageUrl, thirdImageUrl)), false, null, "", 0, 0, null, null, 62914560);
    }

    public ProductResponse(JSONObject jsonObject) {
        super(jsonObject);
    }

    public ProductResponse(String json) throws JSONException {
        super(json);
    }
}
