/*
 * Adds an approvals entry to the menu fragment's primary items whenever the approvals source
 * reports approvals, then rebuilds the fragment's last section from those items.
 */
package menu;

import app.approvals.ApprovalsViewModel;

import app.menu.repository.MenuItemSpecification;

import com.valbemex.client.osiris.menuscreen.ui.MenuFragment;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class MenuItemsUpdater extends Lambda<Unit> implements Function1<Object, Unit> {
    public final ApprovalsViewModel source;
    public final MenuFragment fragment;

    public MenuItemsUpdater(ApprovalsViewModel approvalsViewModel, MenuFragment menuFragment) {
        super(1);
        this.source = approvalsViewModel;
        this.fragment = menuFragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        List list = (List) obj;
        if (this.source.hasApprovals()) {
            MenuFragment menuFragment = this.fragment;
            boolean isEmpty = menuFragment.primaryItems.isEmpty();
            ArrayList primaryItems = menuFragment.primaryItems;
            // An empty list gets the approvals item followed by a blank MenuItemSpecification.
            if (isEmpty) {
                primaryItems.add(MenuFragment.createApprovalsItem(menuFragment));
                primaryItems.add(new MenuItemSpecification("", 0, 18));
            } else if (!primaryItems.contains(MenuFragment.createApprovalsItem(menuFragment))) {
                primaryItems.add(primaryItems.size() - 1, MenuFragment.createApprovalsItem(menuFragment));
            }
            ArrayList sections = menuFragment.sections;
            // Drops the last section so that addSection can append a fresh one; sections must not
            // be empty at this point.
            sections.remove(sections.size() - 1);
            menuFragment.addSection();
        }
        return Unit.INSTANCE;
    }
}
