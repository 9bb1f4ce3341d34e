/*
 * Gives typed access to the menu_view layout's pill, name text and close icon, found once by id
 * instead of on each use. Both inflate overloads end in bind, and only bind looks the children up.
 * A binding returned by bind has all four references set, because bind throws as soon as one child
 * is absent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textview.MaterialTextView;
import com.valbemex.client.R;
import com.valbemex.client.view.EntityPill;

/**
 * View binding of layout/menu_view, as the build generates it.
 */
public final class MenuViewBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final EntityPill pill;

    @NonNull
    public final MaterialTextView name;

    @NonNull
    public final View closeIcon;

    public MenuViewBinding(@NonNull View rootView, @NonNull EntityPill pill, @NonNull MaterialTextView name, @NonNull View closeIcon) {
        this.rootView = rootView;
        this.pill = pill;
        this.name = name;
        this.closeIcon = closeIcon;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static MenuViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout_ attributes get no container to become
        // layout params, and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MenuViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so this call returns the layout's own root, which bind needs;
        // parent only supplies layout params, and attachToParent true requires a non-null parent
        // for the addView below.
        View root = inflater.inflate(R.layout.menu_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MenuViewBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup, so on a break it names the missing view; with pill
        // found but name absent, the exception reports R.id.name.
        missingId: {
            id = R.id.pill;
            EntityPill pill = ViewBindings.findChildViewById(rootView, id);
            if (pill == null) {
                break missingId;
            }

            id = R.id.name;
            MaterialTextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.closeIcon;
            View closeIcon = ViewBindings.findChildViewById(rootView, id);
            if (closeIcon == null) {
                break missingId;
            }

            return new MenuViewBinding(rootView, pill, name, closeIcon);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
