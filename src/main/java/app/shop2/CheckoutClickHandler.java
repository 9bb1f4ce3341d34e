/*
 * Wraps a no-argument callback and forwards each invoke to it, returning Unit. ProductDetailLayout
 * and RedeemButton remember one per callback.
 */
package app.shop2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CheckoutClickHandler extends Lambda implements Function0 {
    public final Function0<Unit> onNavigateToCheckout;

    @Override
    public final Object invoke() {
        onNavigateToCheckout.invoke();
        return Unit.INSTANCE;
    }

    public CheckoutClickHandler(Function0<Unit> onNavigateToCheckout) {
        super(0);
        this.onNavigateToCheckout = onNavigateToCheckout;
    }
}
