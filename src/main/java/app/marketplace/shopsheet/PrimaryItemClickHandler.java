/*
 * Handles a tap on a primary menu entry. It tracks a ChoosesGlobalNavigationMenuMainItemEvent with
 * the entry's data as label, then forwards the captured menu model and the entry to the view model
 * with the flag false. Unlike the secondary handlers, it logs for any menu model type.
 */
package app.marketplace.shopsheet;

import com.valbemex.client.osiris.marketplace.viewmodel.ShoppingCatalogViewModel;

import app.recognition.spec.RecognitionBase;

import app.shop.PrimaryScreenData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.osiris.OsirisUiUtils;

import app.analytics4.Ampli;
import app.analytics4.Analytics;
import app.analytics4.ChoosesGlobalNavigationMenuMainItemEvent;

public final class PrimaryItemClickHandler extends Lambda implements Function1 {
    public final ShoppingCatalogViewModel viewModel;
    public final RecognitionBase menuModel;

    public PrimaryItemClickHandler(final RecognitionBase menuModel, final ShoppingCatalogViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
        this.menuModel = menuModel;
    }

    @Override
    public final Object invoke(final Object o) {
        final PrimaryScreenData item = (PrimaryScreenData)o;
        Intrinsics.checkNotNullParameter(item, "item");
        final String label = item.getData();
        Intrinsics.checkNotNullParameter(label, "label");
        final Ampli ampli = Analytics.ampli;
        String platform;
        // The platform string is chosen on each tap from isNewAppBarEnabled, so a flag change
        // affects the next event.
        if (OsirisUiUtils.isNewAppBarEnabled()) {
            platform = "PARTNER (Android)";
        }
        else {
            platform = "PFA (Android)";
        }
        ampli.getClass();
        Ampli.track(ampli, new ChoosesGlobalNavigationMenuMainItemEvent(platform, label));
        this.viewModel.onScreenAction(this.menuModel, item, false);
        return Unit.INSTANCE;
    }
}
