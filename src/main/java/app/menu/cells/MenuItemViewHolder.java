/*
 * Fills a menu row from a MenuItemSpecification. The holder's view is cast once to the menu-item
 * cell, and each bind casts the item, then shows either an icon-and-title row or a divider-only
 * row. Whichever branch runs, the container click listener and the item click event are set again,
 * so a recycled holder always carries the current item.
 */
package app.menu.cells;

import android.view.View;

import com.valbemex.client.osiris.uicomponents.OsirisMenuItemCell;
import com.google.android.material.textview.MaterialTextView;

import adapter.BindingViewHolder;

import app.menu.repository.MenuItemSpecification;
import app.osiris.DialogActionClickListener;
import app.ui.binding.MenuItemBinding;

public final class MenuItemViewHolder extends BindingViewHolder<Object> {
    public final OsirisMenuItemCell menuItemCell;

    public MenuItemViewHolder(View view) {
        super(view);
        this.menuItemCell = (OsirisMenuItemCell) view;
    }

    @Override // adapter.BindingViewHolder
    public final void bind(Object o) {
        MenuItemSpecification menuItemSpecification = (MenuItemSpecification) o;
        OsirisMenuItemCell cell = this.menuItemCell;
        MenuItemBinding binding = cell.binding;
        int iconRes = menuItemSpecification.icon;
        // An icon of 0 marks a divider row; 0 is never a valid Android resource id.
        if (iconRes == 0) {
            // No icon: show only the divider row
            binding.icon.setVisibility(View.GONE);
            binding.title.setVisibility(View.GONE);
            binding.divider.setVisibility(View.VISIBLE);
            binding.container.setContentDescription("");
        } else {
            binding.icon.setImageResource(iconRes);
            MaterialTextView title = binding.title;
            String text = menuItemSpecification.itemName;
            title.setText(text);
            binding.icon.setVisibility(View.VISIBLE);
            title.setVisibility(View.VISIBLE);
            binding.divider.setVisibility(View.GONE);
            binding.container.setContentDescription(text);
        }
        // Rebuilt on every bind so the listener holds this item, not the one a reused holder
        // showed earlier.
        binding.container.setOnClickListener(new DialogActionClickListener(cell, 3, menuItemSpecification));
        cell.setOnItemClickEvent(clickHandler);
    }
}
