/*
 * Binds one PrimaryScreenData to a callback so it fits where a no-argument action is needed:
 * invoke calls onClickMenuItem with primaryScreenData and returns Unit. Both fields are set once
 * in the constructor, and the callback's wider type is narrowed there by a cast.
 */
package app.marketplace.shopsheet;

import app.shop.PrimaryScreenData;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MenuItemClickAction extends Lambda<Unit> implements Function0<Unit> {
    public final Function1<PrimaryScreenData, Unit> onClickMenuItem;
    public final PrimaryScreenData primaryScreenData;

    @Override // xq.Function0
    public final Unit invoke() {
        onClickMenuItem.invoke(primaryScreenData);
        return Unit.INSTANCE;
    }

    public MenuItemClickAction(Function1<? super PrimaryScreenData, Unit> onClickMenuItem, PrimaryScreenData primaryScreenData) {
        super(0);
        this.onClickMenuItem = (Function1<PrimaryScreenData, Unit>) onClickMenuItem;
        this.primaryScreenData = primaryScreenData;
    }
}
