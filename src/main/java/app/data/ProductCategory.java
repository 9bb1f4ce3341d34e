package app.data;

import android.text.TextUtils;

import java.util.List;

import org.json.JSONObject;

import jsonmodel.JsonModel;

/**
 * JSON-backed category. The top_products array is parsed lazily into topProducts, and
 * constructCompleteObject writes the list back under the same key.
 */
public final class ProductCategory extends JsonModel {

    public List<Product> topProducts;

    /** <p>Constructor.</p> */
    public ProductCategory() {
    }

    /**
     * <p>Constructor.</p>
     * @param json     JSON string.
     * @throws Exception generic exception.
     */
    public ProductCategory(String json) throws Exception {
        super(json);
    }

    /**
     * <p>Constructor.</p>
     * @param json     JSON object.
     */
    public ProductCategory(JSONObject json) {
        super(json);
    }

    @Override
    public final JsonModel constructCompleteObject() {
        // Goes through getTopProducts so that the list is parsed first if it never was. The raw
        // key was removed at parse time.
        insert("top_products", getTopProducts());
        return this;
    }

    /**
     * <p>Returns label, or sys_label when label is empty.</p>
     * @return label.
     */
    public final String getLabel() {
        String label = getStringOrEmpty("label");
        return TextUtils.isEmpty(label) ? getStringOrEmpty("sys_label") : label;
    }

    /**
     * <p>Returns {@link Product} list.</p>
     * @return {@link Product} list.
     */
    public final List<Product> getTopProducts() {
        // Parses only once. The raw key is removed right after, so from then on the cached field
        // is the only copy.
        if (topProducts == null) {
            topProducts = getAJSONObjectArray(Product.class, "top_products");
            remove("top_products");
        }
        return topProducts;
    }

    public static final String[] CATEGORY_NAMES = new String[]{"Gift Cards", "eGift Cards", "merchandise"};
}
