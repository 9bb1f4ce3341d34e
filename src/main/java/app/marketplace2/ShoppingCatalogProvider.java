/*
 * A no-argument function that builds a new WishlistSource each time it is invoked. The source gets
 * the view model's repository and the wish-list specification captured at construction.
 */
package app.marketplace2;

import app.shop.WishListProductSpecification;

import com.valbemex.client.osiris.marketplace.viewmodel.ShoppingCatalogViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShoppingCatalogProvider extends Lambda implements Function0 {
    public final ShoppingCatalogViewModel $viewModel;

    public final WishListProductSpecification $state;

    public ShoppingCatalogProvider(ShoppingCatalogViewModel viewModel, WishListProductSpecification state) {
        super(0);
        this.$viewModel = viewModel;
        this.$state = state;
    }

    @Override
    public final Object invoke() {
        // The repository field is read at invoke time, not at construction. A repository replaced
        // on the view model before the call is the one the new source gets.
        return new WishlistSource(this.$viewModel.repository, this.$state);
    }
}
