/*
 * An order of type "cart" built from a summary response. Its products are matched from the order
 * items against the products array, and its external id is taken from the nested
 * order_summary_data object.
 */
package app.data;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class SummaryOrder extends Order {
    public SummaryOrder() { }
    public SummaryOrder(final String jsonText) throws JSONException { super(jsonText); }
    public SummaryOrder(final JSONObject json) { super(json); }

    @Override
    public final String getType() {
        return "cart";
    }

    @Override
    public final List<Product> getProducts() {
        // Each call reads both arrays afresh and does a nested search, so its cost grows with
        // items times products.
        final List<OrderItem> orderItems = this.getAJSONObjectArray(
                OrderItem.class,
                "order");
        final List<Product> products = this.getAJSONObjectArray(
                Product.class,
                "products");
        final List<Product> orderProducts = new ArrayList<>();

        // Order items decide the result's order and count. For items [fk "2", fk "9", fk "2"] and
        // products with pks 1 and 2, the result is [product 2, product 2]: pk 9 has no match and
        // is skipped. The first product with a matching pk wins.
        for (OrderItem orderItem: orderItems) {
            final String orderProduct = orderItem.getStringOrEmpty("product_fk");
            Product targetProduct = null;

            for (Product p: products) {
                if (p.getPk().equals(orderProduct)) {
                    targetProduct = p;
                    break;
                }
            }
            if (targetProduct != null) {
                orderProducts.add(targetProduct);
            }
        }
        return orderProducts;
    }

    @Override
    public final String getExternalId() {
        // Reads order_id from the nested order_summary_data object rather than from a top-level
        // key.
        return this.getAJSONObject(OrderSummary.class,
                "order_summary_data",
                true)
                .getStringOrEmpty("order_id");
    }
}
