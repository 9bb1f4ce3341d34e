package debugger.ui;

import java.util.List;

import debugger.DebuggerEventItem;
import debugger.viewmodel.DebuggerViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

import q0.Composer;

import kotlin.jvm.internal.Lambda;

/**
 * One entry of the event list: the event's card, sliding in from the side of the sheet the list
 * stands on. Its action takes the event off the floating button once its card has been shown.
 */
public final class ItemContent extends Lambda implements Function4 {
    public final List<DebuggerEventItem> items;
    public final DebuggerState.Position position;
    public final DebuggerViewModel viewModel;

    public ItemContent(List<DebuggerEventItem> list, DebuggerState.Position position, DebuggerViewModel viewModel) {
        super(4);
        this.items = list;
        this.position = position;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object scope, Object index, Object composer, Object changed) {
        a0.h_2 itemScope = (a0.h_2) scope;
        DebuggerEventItem item = items.get(((Number) index).intValue());
        Function0 onShown = () -> {
            item.showOnFab = false;
            return Unit.INSTANCE;
        };
        DebuggerComposables.ItemCard(itemScope, item, position.isLeft, onShown, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
