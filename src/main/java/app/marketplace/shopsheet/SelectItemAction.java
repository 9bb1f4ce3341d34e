/*
 * Zero-argument click action that binds one secondary entry to a selection callback; invoking it
 * calls onSelect with that entry. SelectableItemsBlock caches one per entry and callback.
 */
package app.marketplace.shopsheet;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.shop.SecondaryScreenData;

public final class SelectItemAction extends Lambda implements Function0 {
    public final Function1<SecondaryScreenData, Unit> onSelect;
    public final SecondaryScreenData item;

    public SelectItemAction(final SecondaryScreenData item, final Function1 onSelect) {
        super(0);
        this.onSelect = onSelect;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        this.onSelect.invoke(this.item);
        return Unit.INSTANCE;
    }
}
