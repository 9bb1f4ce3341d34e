/*
 * Wraps the root view of the menuadapteritem layout and exposes no child views. bind does no
 * lookups and cannot fail on a missing id. inflate passes the new root through bind as the other
 * bindings do, using parent only for layout params unless attachToParent is true.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valbemex.client.R;

/**
 * View binding of layout/menuadapteritem, as the build generates it.
 */
public final class MenuadapteritemBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    public MenuadapteritemBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static MenuadapteritemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MenuadapteritemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.menuadapteritem, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MenuadapteritemBinding bind(@NonNull View rootView) {
        {
            // Any view is accepted here, since no child is required.
            return new MenuadapteritemBinding(rootView);
        }
    }
}
