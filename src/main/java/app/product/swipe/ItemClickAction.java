/*
 * Zero-argument lambda pairing a string callback with a ProductDetails; each call reads
 * item.productId at call time, not at construction, and passes it to onClick.
 */
package app.product.swipe;

import app.shop.model.ProductDetails;
import kotlin.jvm.internal.Lambda;

public final class ItemClickAction extends Lambda implements xq.a_2 {
    public final xq.l_2<String, kotlin.Unit> onClick;
    public final ProductDetails item;

    public ItemClickAction(xq.l_2<? super String, kotlin.Unit> onClick, ProductDetails item) {
        super(0);
        // The unchecked cast drops the wildcard, which holds because O only ever receives a String
        // here.
        this.onClick = (xq.l_2<String, kotlin.Unit>) onClick;
        this.item = item;
    }

    @Override
    public final Object D() {
        String str = this.item.productId;
        this.onClick.O(str);
        return kotlin.Unit.INSTANCE;
    }
}
