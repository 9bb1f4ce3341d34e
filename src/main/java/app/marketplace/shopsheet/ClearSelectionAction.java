/*
 * Zero-argument callback that asks the view model to handle a screen action for the stored menu
 * model with a null item and the flag true.
 */
package app.marketplace.shopsheet;

import com.valbemex.client.osiris.marketplace.viewmodel.ShoppingCatalogViewModel;

import app.recognition.spec.RecognitionBase;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class ClearSelectionAction extends Lambda implements Function0 {
    public final ShoppingCatalogViewModel viewModel;
    public final RecognitionBase menuModel;

    public ClearSelectionAction(final RecognitionBase menuModel, final ShoppingCatalogViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
        this.menuModel = menuModel;
    }

    @Override
    public final Object invoke() {
        // The item handlers pass an entry and false; this callback passes null and true instead.
        this.viewModel.onScreenAction(this.menuModel, null, true);
        return Unit.INSTANCE;
    }
}
