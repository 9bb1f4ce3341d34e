/*
 * Adapts a two-argument selection callback to a section callback: given a ShopBodyData it reports
 * that section's title together with false. ShopContentTransition builds it as the onHideClick for
 * SearchResultsScreen, and each section header reaches it through ItemSelectHandler.
 */
package app.product.swipe;

import app.shop.ShopBodyData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HideItemHandler extends Lambda<Unit> implements Function1<ShopBodyData, Unit> {
    public final Function2<String, Boolean, Unit> $onSelectionChanged;

    public HideItemHandler(Function2<? super String, ? super Boolean, Unit> $onSelectionChanged) {
        super(1);
        this.$onSelectionChanged = (Function2<String, Boolean, Unit>) $onSelectionChanged;
    }

    @Override
    public final Unit invoke(ShopBodyData it) {
        // A null section throws here, before the wrapped callback is reached.
        Intrinsics.checkNotNullParameter(it, "it");
        this.$onSelectionChanged.invoke(it.title, false);
        return Unit.INSTANCE;
    }
}
