package factory;

import android.view.View;

import androidx.annotation.NonNull;

import com.valbemex.client.R;

import adapter.BindingViewHolder;
import adapter.ViewHolderFactory;
import app.activity.callbacks.NoItemsViewHolder;
import app.menu.cells.MenuItemViewHolder;
import app.menu.cells.MenuListViewHolder;
import app.menu.cells.MenuProfileViewHolder;

/**
 * The holders of the menu screen's rows, by the layout AppUtils.getItemType gives each row: a
 * menu item, the profile header, the list section; any other layout gets the empty holder.
 */
public final class ItemViewFactory implements ViewHolderFactory {

    @NonNull
    @Override
    public BindingViewHolder createViewHolder(@NonNull View view, int layout) {
        if (layout == R.layout.osiris_menu_ltem_cell) {
            return new MenuItemViewHolder(view);
        } else if (layout == R.layout.osiris_menu_profile_view_cell) {
            return new MenuProfileViewHolder(view);
        } else if (layout == R.layout.osiris_menu_list_cell) {
            return new MenuListViewHolder(view);
        }
        return new NoItemsViewHolder(view);
    }
}
