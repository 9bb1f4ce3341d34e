package app.marketplace.shopsheet;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.shop.PrimaryScreenData;
import app.shop.SecondaryScreenData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The rows of the shop sheet's menus as the lazy item blocks call them (with the library's
 * Modifier and Composer): a primary menu entry (MenuItemCardsKt.MenuItemCard) and a selectable
 * secondary entry (MenuItemCardsKt.SelectableMenuItemCard).
 */
public final class MenuItemRows {
    private MenuItemRows() {
    }

    public static void primaryMenuItem(Modifier modifier, PrimaryScreenData item, Function0<Unit> onClick, Composer composer, int changed) {
        MenuItemCardsKt.MenuItemCard(c1.f_2.of(modifier), item, onClick, q0.j_2.of(composer), changed);
    }

    public static void secondaryMenuItem(Modifier modifier, SecondaryScreenData item, Function0<Unit> onClick, Composer composer, int changed) {
        MenuItemCardsKt.SelectableMenuItemCard(c1.f_2.of(modifier), item, onClick, q0.j_2.of(composer), changed);
    }
}
