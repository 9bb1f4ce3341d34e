/*
 * Zero-argument lambda that forwards each call to the wrapped callback and returns Unit;
 * WishListItemRow uses one as the marketplace icon's action.
 */
package app.product.swipe;

import kotlin.jvm.internal.Lambda;

public final class InvokeCallbackAction extends Lambda implements xq.a_2 {
    public final xq.a_2<kotlin.Unit> callback;

    public InvokeCallbackAction(xq.a_2<kotlin.Unit> callback) {
        super(0);
        this.callback = callback;
    }

    @Override
    public final Object D() {
        this.callback.D();
        return kotlin.Unit.INSTANCE;
    }
}
