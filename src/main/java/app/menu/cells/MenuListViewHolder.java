/*
 * Binds a MenuListSpecification into a nested list cell by handing its item list to the cell's own
 * adapter, redrawing it, then setting the item click event.
 */
package app.menu.cells;

import android.view.View;

import com.valbemex.client.osiris.uicomponents.OsirisMenuListCell;

import adapter.AnnouncementListAdapter;
import adapter.BindingViewHolder;
import adapter.Diffable;

import app.menu.repository.MenuListSpecification;

import java.util.List;

public final class MenuListViewHolder extends BindingViewHolder<Object> {
    public final OsirisMenuListCell menuListCell;

    public MenuListViewHolder(View view) {
        super(view);
        this.menuListCell = (OsirisMenuListCell) view;
    }

    @Override // adapter.BindingViewHolder
    public final void bind(Object o) {
        MenuListSpecification menuListSpecification = (MenuListSpecification) o;
        OsirisMenuListCell cell = this.menuListCell;
        AnnouncementListAdapter listAdapter = cell.adapter;
        // Cast through a raw List; every element must be a Diffable for the adapter to use it.
        listAdapter.setItems((List<Diffable>) (List) menuListSpecification.menuItemsList);
        listAdapter.notifyDataSetChanged();
        cell.setOnItemClickEvent(clickHandler);
    }
}
