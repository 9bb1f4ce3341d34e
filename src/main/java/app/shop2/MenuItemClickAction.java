/*
 * A zero-argument click action that binds one MenuBar to a Function1 callback and passes that item
 * to it when invoked.
 */
package app.shop2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.shop.MenuBar;

public final class MenuItemClickAction extends Lambda implements Function0 {
    public final Function1<MenuBar, Unit> $onItemClick;
    public final MenuBar $item;

    public MenuItemClickAction(Function1<? super MenuBar, Unit> function1, MenuBar menuBar) {
        super(0);
        // The cast only narrows the wildcard type so the stored callback can be invoked with a
        // MenuBar. The same function object is kept.
        this.$onItemClick = (Function1<MenuBar, Unit>) function1;
        this.$item = menuBar;
    }

    @Override
    public final Object invoke() {
        this.$onItemClick.invoke(this.$item);
        return Unit.INSTANCE;
    }
}
