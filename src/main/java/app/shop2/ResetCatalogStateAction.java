/*
 * Sets the captured catalog view model's redeemState to RedeemStart each time it runs.
 * ShowCatalogStateAction is its counterpart, setting RedeemDone, and CatalogContent passes both,
 * built on one view model, to TopBarAnimator.showTopBar.
 */
package app.shop2;

import app.shop.ui2.RedeemEvent;
import com.valbemex.client.osiris.marketplace.viewmodel.ShoppingCatalogViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResetCatalogStateAction extends Lambda<Unit> implements Function0<Unit> {
    public final ShoppingCatalogViewModel viewModel;

    public ResetCatalogStateAction(ShoppingCatalogViewModel shoppingCatalogViewModel) {
        super(0);
        this.viewModel = shoppingCatalogViewModel;
    }

    @Override
    public final Unit invoke() {
        this.viewModel.redeemState.setValue(RedeemEvent.RedeemStart.INSTANCE);
        return Unit.INSTANCE;
    }
}
