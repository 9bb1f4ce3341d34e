/*
 * Matches a ProductInfo to the held product by exact string equality of its productId with the
 * product's value under Product.ID_KEYS.
 */
package app.shop3;

import app.data.Product;
import java.util.function.Predicate;

public final class CartItemPredicate implements Predicate<ProductInfo> {

    public final Product product;

    public CartItemPredicate(Product product) {
        this.product = product;
    }

    @Override
    public final boolean test(ProductInfo info) {
        return info.getStringOrEmpty("productId")
            .equals(product.getStringOrEmpty(Product.ID_KEYS));
    }
}
