/*
 * Per-index item content for a lazy list of primary menu entries. It looks up the
 * PrimaryScreenData at the given index in the captured list and renders it with
 * MenuItemRows.primaryMenuItem, whose click calls onItemClick through a new MenuItemClickAction.
 */
package app.marketplace.shopsheet;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;

import app.shop.PrimaryScreenData;

public final class MenuItemsBlock extends Lambda implements Function4 {
    public final List items;
    public final Modifier modifier;
    public final int changedFlags;
    public final Function1 onItemClick;

    public MenuItemsBlock(final int n, final Modifier modifier, final List list, final Function1 onItemClick) {
        super(4);
        this.items = list;
        this.modifier = modifier;
        this.changedFlags = n;
        this.onItemClick = onItemClick;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3, final Object o4) {
        final LazyItemScope itemScope = (LazyItemScope) o;
        final int intValue = ((Number) o2).intValue();
        final Composer composer = (Composer) o3;
        final int intValue2 = ((Number) o4).intValue();
        Intrinsics.checkNotNullParameter(itemScope, "$this$items");
        int dirty = intValue2;
        // Bits 0xE track the item scope and bits 0x70 the index. Each is filled in only when the
        // caller left it unset: 4 or 32 when changed, 2 or 16 when unchanged.
        if ((intValue2 & 0xE) == 0x0) {
            dirty = (intValue2 | ((composer.changed(itemScope) ? 4 : 2)));
        }
        if ((intValue2 & 0x70) == 0x0) {
            dirty |= (composer.changed(intValue) ? 32 : 16);
        }
        // Example: caller flags 0x80 with the scope and index unchanged give 0x80|2|16 = 0x92, so
        // the row is skipped when the composer allows it.
        if ((dirty & 0x2DB) == 0x92 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        else {
            final PrimaryScreenData item = (PrimaryScreenData) this.items.get(intValue);
            // The click action is created anew on every run here, whereas the secondary list
            // caches its action in the composer.
            MenuItemRows.primaryMenuItem(this.modifier, item, new MenuItemClickAction(this.onItemClick, item), composer, ((this.changedFlags & 0xE) | 0x40));
        }
        return Unit.INSTANCE;
    }
}
