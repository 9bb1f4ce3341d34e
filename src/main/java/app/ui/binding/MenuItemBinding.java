/*
 * Holds typed references to the icon, title, divider and container of one inflated menu item.
 * inflate builds the item and hands its root to bind, which finds each of the four views by id and
 * constructs the binding only when all are present.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.material.textview.MaterialTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.divider.MaterialDivider;
import com.valbemex.client.R;

/**
 * View binding of layout/menu_item, as the build generates it.
 */
public final class MenuItemBinding implements ViewBinding {
    /**
     * No cast is applied, so the item's top view may be of any type.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final MaterialTextView title;

    @NonNull
    public final MaterialDivider divider;

    /**
     * container is found with findChildViewById, which skips the root itself, so it is a view
     * below the root rather than the root.
     */
    @NonNull
    public final View container;

    public MenuItemBinding(@NonNull View rootView, @NonNull ImageView icon, @NonNull MaterialTextView title, @NonNull MaterialDivider divider, @NonNull View container) {
        this.rootView = rootView;
        this.icon = icon;
        this.title = title;
        this.divider = divider;
        this.container = container;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static MenuItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only; addView runs when attachToParent is true, which
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.menu_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MenuItemBinding bind(@NonNull View rootView) {
        // Lookups go icon, title, divider, container; for example, a layout lacking both title and
        // container reports title, since the block is left at the first null.
        int id;
        missingId: {
            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.title;
            MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.divider;
            MaterialDivider divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.container;
            View container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            return new MenuItemBinding(rootView, icon, title, divider, container);
        }
        // Resolves the failing id to its resource name for the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
