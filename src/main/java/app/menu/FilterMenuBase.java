package app.menu;

import android.content.Context;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

import androidx.core.view.ActionProvider;

/**
 * Base of the toolbar's filter menus (newsfeed, celebrations, approvals): an action provider whose
 * sub-menu is filled by populateMenu each time it opens.
 */
public abstract class FilterMenuBase extends ActionProvider {

    public FilterMenuBase(Context context) {
        super(context);
    }

    /** Fills the filter's sub-menu; called each time it is about to show. */
    public void populateMenu(SubMenu menu) {
    }

    /** The view shown in place of the menu item; none by default, so the item's icon shows. */
    public View createHeaderView() {
        return null;
    }

    /** Whether the item opens the sub-menu. */
    public boolean isHeaderVisible() {
        return true;
    }

    /** The view for one item; by default the same as for the provider. */
    public View onMenuItemSelected(MenuItem item) {
        return onCreateActionView();
    }

    @Override
    public boolean hasSubMenu() {
        return isHeaderVisible();
    }

    @Override
    public void onPrepareSubMenu(SubMenu subMenu) {
        populateMenu(subMenu);
    }

    @Override
    public View onCreateActionView() {
        return createHeaderView();
    }

    @Override
    public View onCreateActionView(MenuItem item) {
        return onMenuItemSelected(item);
    }
}
