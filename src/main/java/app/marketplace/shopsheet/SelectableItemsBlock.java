/*
 * Per-index item content for a lazy list of secondary menu entries. It reads the
 * SecondaryScreenData at the index, gets a SelectItemAction cached in the composer for that entry
 * and callback, and renders the row with MenuItemRows.secondaryMenuItem.
 */
package app.marketplace.shopsheet;

import java.util.List;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;

import app.shop.SecondaryScreenData;

public final class SelectableItemsBlock extends Lambda implements Function4 {
    public final List items;
    public final Modifier modifier;
    public final Function1 onSelect;
    public final int changedFlags;

    public SelectableItemsBlock(final int n, final Modifier modifier, final List list, final Function1 onSelect) {
        super(4);
        this.items = list;
        this.modifier = modifier;
        this.onSelect = onSelect;
        this.changedFlags = n;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3, final Object o4) {
        final LazyItemScope itemScope = (LazyItemScope)o;
        final int intValue = ((Number)o2).intValue();
        final Composer composer = (Composer)o3;
        final int intValue2 = ((Number)o4).intValue();
        Intrinsics.checkNotNullParameter(itemScope, "$this$items");
        int dirty = intValue2;
        // Scope bits 0xE and index bits 0x70 are computed only when the caller left them unset: 4
        // or 32 when changed, 2 or 16 when not.
        if ((intValue2 & 0xE) == 0x0) {
            dirty = ((composer.changed(itemScope)) ? 4 : 2) | intValue2;
        }
        if ((intValue2 & 0x70) == 0x0) {
            dirty |= (composer.changed(intValue) ? 32 : 16);
        }
        // Skipping needs the masked flags to equal 0x92, for example an incoming 0x80 plus an
        // unchanged scope (2) and index (16).
        if ((dirty & 0x2DB) == 0x92 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        else {
            final SecondaryScreenData item = (SecondaryScreenData) this.items.get(intValue);
            final int itemFlags = dirty & 0xE & 0x70;
            composer.startReplaceableGroup(511388516);
            final Function1 onSelect = this.onSelect;
            // The action is rebuilt when onSelect or the item changed or when the slot holds the
            // empty marker. Otherwise the cached action is reused, so the row receives the same
            // click object across recompositions.
            final boolean changed = composer.changed(onSelect) | composer.changed(item);
            Object action = composer.rememberedValue();
            if (changed || action == Composer.Companion.getEmpty()) {
                action = new SelectItemAction(item, onSelect);
                composer.updateRememberedValue(action);
            }
            composer.endReplaceableGroup();
            MenuItemRows.secondaryMenuItem(this.modifier, item, (Function0) action, composer, (itemFlags | this.changedFlags & 0xE));
        }
        return Unit.INSTANCE;
    }
}
