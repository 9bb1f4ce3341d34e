/*
 * Handles selection of the secondary menu's parent entry. For a SecondaryScreenGroup model it
 * tracks a ChoosesSubmenuParentEvent and, when a parent id can be found, asks the view model to
 * act on a synthesized entry. For any other model type it does nothing at all.
 */
package app.marketplace.shopsheet;

import com.valbemex.client.osiris.marketplace.viewmodel.ShoppingCatalogViewModel;

import app.recognition.spec.RecognitionBase;

import app.shop.SecondaryScreenData;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.osiris.OsirisUiUtils;

import app.analytics4.Ampli;
import app.analytics4.Analytics;
import app.analytics4.ChoosesSubmenuParentEvent;
import app.shop.SecondaryScreenGroup;

public final class ParentMenuSelectedHandler extends Lambda implements Function1 {
    public final RecognitionBase menuModel;
    public final ShoppingCatalogViewModel viewModel;

    public ParentMenuSelectedHandler(final RecognitionBase menuModel, final ShoppingCatalogViewModel viewModel) {
        super(1);
        this.menuModel = menuModel;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(final Object o) {
        // The tapped entry is only null-checked; everything sent after this comes from the group
        // itself.
        Intrinsics.checkNotNullParameter((SecondaryScreenData)o, "it");
        final RecognitionBase menuModel = this.menuModel;
        if (menuModel instanceof SecondaryScreenGroup) {
            final SecondaryScreenGroup secondaryScreenGroup = (SecondaryScreenGroup)menuModel;
            final String title = secondaryScreenGroup.getTitle();
            // The parent id is read from the group's first entry; an empty list gives null.
            final SecondaryScreenData firstItem = CollectionsKt.firstOrNull(secondaryScreenGroup.getSecondaryScreenData());
            Number parentId;
            if (firstItem != null) {
                parentId = firstItem.getParentId();
            }
            else {
                parentId = null;
            }
            Intrinsics.checkNotNullParameter(title, "globalMenuParent");
            final Ampli ampli = Analytics.ampli;
            String platform;
            if (OsirisUiUtils.isNewAppBarEnabled()) {
                platform = "PARTNER (Android)";
            }
            else {
                platform = "PFA (Android)";
            }
            ampli.getClass();
            // The group title fills both the parent and the label fields, and the event is tracked
            // even when parentId is null.
            Ampli.track(ampli, new ChoosesSubmenuParentEvent(platform, title, title));
            // Without a parent id no screen action is sent. Otherwise the view model receives a
            // new SecondaryScreenData built from the title, the id, true and null.
            if (parentId != null) {
                final int intValue = parentId.intValue();
                this.viewModel.onScreenAction(menuModel, new SecondaryScreenData(title, intValue, true, null), false);
            }
        }
        return Unit.INSTANCE;
    }
}
