/*
 * Handles a tap on a secondary menu entry. When the menu model is a SecondaryScreenGroup it first
 * tracks an analytics event, then forwards the model and the tapped entry to the view model with
 * the flag false. A plain entry is logged as a submenu child together with its nearest preceding
 * header; a header entry is logged as a submenu parent. SecondaryMenuContent builds it on each
 * invocation and hands it to MenuScreenWithHeader.
 */
package app.marketplace.shopsheet;

import com.valbemex.client.osiris.marketplace.viewmodel.ShoppingCatalogViewModel;

import app.recognition.spec.RecognitionBase;

import app.shop.SecondaryScreenData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.osiris.OsirisUiUtils;

import app.analytics4.Ampli;
import app.analytics4.Analytics;
import app.analytics4.ChoosesSubmenuChildEvent;
import app.analytics4.ChoosesSubmenuParentEvent;
import app.shop.SecondaryScreenGroup;

public final class ItemSelectedHandler extends Lambda implements Function1 {
    public final RecognitionBase menuModel;
    public final ShoppingCatalogViewModel viewModel;

    public ItemSelectedHandler(final RecognitionBase menuModel, final ShoppingCatalogViewModel viewModel) {
        super(1);
        this.menuModel = menuModel;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(final Object o) {
        final SecondaryScreenData item = (SecondaryScreenData)o;
        Intrinsics.checkNotNullParameter(item, "item");
        final RecognitionBase menuModel = this.menuModel;
        // Models of any other type skip analytics entirely but still reach onScreenAction at the
        // end.
        if (menuModel instanceof SecondaryScreenGroup) {
            final String label = item.getData();
            if (!item.isHeader()) {
                final SecondaryScreenGroup secondaryScreenGroup = (SecondaryScreenGroup)menuModel;
                final String title = secondaryScreenGroup.getTitle();
                final Iterable secondaryMenuItemList = secondaryScreenGroup.getSecondaryScreenData();
                Intrinsics.checkNotNullParameter(secondaryMenuItemList, "secondaryScreenDataList");
                // The nearest header at or before the selected item names its submenu
                String data = "";
                // Entries are matched by getId, not by equality, and the loop stops at the match
                // after recording any header there. Example: headers Fruit (id 1) and Veg (id 3)
                // with children at ids 2 and 4; tapping id 4 yields Veg. With no header before the
                // match the value stays the empty string, and if no id matches, the last header in
                // the list is used.
                for (final Object next : secondaryMenuItemList) {
                    if (((SecondaryScreenData)next).isHeader()) {
                        data = ((SecondaryScreenData)next).getData();
                    }
                    if (item.getId() == ((SecondaryScreenData)next).getId()) {
                        break;
                    }
                }
                final String submenuParent = data;
                Intrinsics.checkNotNullParameter(title, "globalMenuParent");
                Intrinsics.checkNotNullParameter(submenuParent, "submenuParent");
                Intrinsics.checkNotNullParameter(label, "label");
                final Ampli ampli = Analytics.ampli;
                String platform;
                // The platform label is read from isNewAppBarEnabled at tap time; the header
                // branch and the other handlers repeat the same choice.
                if (OsirisUiUtils.isNewAppBarEnabled()) {
                    platform = "PARTNER (Android)";
                }
                else {
                    platform = "PFA (Android)";
                }
                ampli.getClass();
                Ampli.track(ampli, new ChoosesSubmenuChildEvent(platform, title, label, submenuParent));
            }
            else {
                final String title = ((SecondaryScreenGroup)menuModel).getTitle();
                Intrinsics.checkNotNullParameter(title, "globalMenuParent");
                Intrinsics.checkNotNullParameter(label, "label");
                final Ampli ampli = Analytics.ampli;
                String platform;
                if (OsirisUiUtils.isNewAppBarEnabled()) {
                    platform = "PARTNER (Android)";
                }
                else {
                    platform = "PFA (Android)";
                }
                ampli.getClass();
                Ampli.track(ampli, new ChoosesSubmenuParentEvent(platform, title, label));
            }
        }
        this.viewModel.onScreenAction(menuModel, item, false);
        return Unit.INSTANCE;
    }
}
