/*
 * Holds the menu card layout, whose one required child is a RecyclerView. The inflate overloads
 * produce a root and delegate to bind. bind finds the list by id and either builds the binding or
 * throws a NullPointerException naming that id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valbemex.client.R;

/**
 * View binding of layout/menu_recycler_card_layout, as the build generates it.
 */
public final class MenuRecyclerCardLayoutBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final RecyclerView recyclerList;

    public MenuRecyclerCardLayoutBinding(@NonNull View rootView, @NonNull RecyclerView recyclerList) {
        this.rootView = rootView;
        this.recyclerList = recyclerList;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static MenuRecyclerCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MenuRecyclerCardLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root parent-based layout params. It
        // is added only when attachToParent is true, which requires a non-null parent.
        View root = inflater.inflate(R.layout.menu_recycler_card_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MenuRecyclerCardLayoutBinding bind(@NonNull View rootView) {
        int id;
        // With a single lookup, a break can only mean R.id.recyclerList was not found among
        // rootView's children.
        missingId: {
            id = R.id.recyclerList;
            // The found view is cast to RecyclerView, so the view under this id must be one.
            RecyclerView recyclerList = ViewBindings.findChildViewById(rootView, id);
            if (recyclerList == null) {
                break missingId;
            }

            return new MenuRecyclerCardLayoutBinding(rootView, recyclerList);
        }
        // This is reached only after that single failed lookup, so the message always names the
        // recyclerList id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
