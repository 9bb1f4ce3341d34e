/*
 * Boolean callback for the top bar in TopBarAnimator: true goes back through the
 * OnBackPressedDispatcher, false opens the shopping cart. A non-Boolean argument fails the cast,
 * and null fails unboxing.
 */
package app.shop.ui;

import androidx.activity.OnBackPressedDispatcher;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BackPressHandler extends Lambda implements Function1 {
    public final Function0<Unit> onClickShoppingCart;
    public final OnBackPressedDispatcher dispatcher;

    public BackPressHandler(Function0<Unit> onClickShoppingCart, OnBackPressedDispatcher dispatcher) {
        super(1);
        this.onClickShoppingCart = onClickShoppingCart;
        this.dispatcher = dispatcher;
    }


    @Override
    public final Object invoke(Object p1) {
        final boolean goBack = ((Boolean) p1).booleanValue();
        Function0<Unit> onClickShoppingCart = this.onClickShoppingCart;
        Intrinsics.checkNotNullParameter(onClickShoppingCart, "onClickShoppingCart");
        if (goBack) {
            // With a null dispatcher a back request does nothing.
            if (this.dispatcher != null) {
                this.dispatcher.onBackPressed();
            }
        } else {
            onClickShoppingCart.invoke();
        }
        return Unit.INSTANCE;
    }
}
