/*
 * A one-argument function that reads the ProductDetails at the given integer position of the
 * stored list and returns its productId.
 */
package app.shop2;

import app.shop.model.ProductDetails;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ListItemAccessor extends Lambda implements xq.l_2 {

    public final List products;

    public ListItemAccessor(androidx.paging.ItemSnapshotList mutableList) {
        super(1);
        products = mutableList;
    }

    @Override
    public final Object O(Object index) {
        // 'index' is of type Object, but represents an Integer position in the list.
        int intValue = ((Number) index).intValue();

        ProductDetails productDetails = (ProductDetails) this.products.get(intValue);
        // A null entry at that index throws here rather than yielding a null id, whereas
        // ListItemContent simply skips null entries.
        Intrinsics.checkNotNull(productDetails);
        
        return productDetails.productId;
    }
}
