/*
 * Sets the captured view model's redeemState to RedeemDone on each run, the opposite of
 * ResetCatalogStateAction's RedeemStart. CatalogContent creates both on one view model and passes
 * them to showTopBar.
 */
package app.shop2;

import app.shop.ui2.RedeemEvent;
import com.valbemex.client.osiris.marketplace.viewmodel.ShoppingCatalogViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShowCatalogStateAction extends Lambda<Unit> implements Function0<Unit> {
    public final ShoppingCatalogViewModel viewModel;

    public ShowCatalogStateAction(ShoppingCatalogViewModel shoppingCatalogViewModel) {
        super(0);
        this.viewModel = shoppingCatalogViewModel;
    }

    @Override
    public final Unit invoke() {
        this.viewModel.redeemState.setValue(RedeemEvent.RedeemDone.INSTANCE);
        return Unit.INSTANCE;
    }
}
