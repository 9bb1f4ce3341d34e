/*
 * Inflates or binds one search result tile: the user's pill and name, a text of display values and
 * a follow button. bind finds the four by id under the root in order and throws naming the first
 * one absent. The root is kept as a plain View, so any root type binds without a cast.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valbemex.client.R;
import com.valbemex.client.osiris.uicomponents.OsirisFollowButton;
import com.valbemex.client.view.EntityPill;

/**
 * View binding of layout/osiris_search_result_tile, as the build generates it.
 */
public final class SearchResultCellBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView displayValuesText;

    @NonNull
    public final OsirisFollowButton osirisFollowButton;

    @NonNull
    public final EntityPill userEntityPill;

    @NonNull
    public final TextView userNameTextView;

    public SearchResultCellBinding(@NonNull View rootView, @NonNull TextView displayValuesText, @NonNull OsirisFollowButton osirisFollowButton, @NonNull EntityPill userEntityPill, @NonNull TextView userNameTextView) {
        this.rootView = rootView;
        this.displayValuesText = displayValuesText;
        this.osirisFollowButton = osirisFollowButton;
        this.userEntityPill = userEntityPill;
        this.userNameTextView = userNameTextView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchResultCellBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchResultCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Adding after a detached inflate keeps root as the inflated view rather than the parent;
        // attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.osiris_search_result_tile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchResultCellBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out with id still set to that view's id; only a full set
        // reaches the return inside.
        missingId: {
            id = R.id.displayValuesText;
            TextView displayValuesText = ViewBindings.findChildViewById(rootView, id);
            if (displayValuesText == null) {
                break missingId;
            }

            id = R.id.osirisFollowButton;
            OsirisFollowButton osirisFollowButton = ViewBindings.findChildViewById(rootView, id);
            if (osirisFollowButton == null) {
                break missingId;
            }

            id = R.id.userEntityPill;
            EntityPill userEntityPill = ViewBindings.findChildViewById(rootView, id);
            if (userEntityPill == null) {
                break missingId;
            }

            id = R.id.userNameTextView;
            TextView userNameTextView = ViewBindings.findChildViewById(rootView, id);
            if (userNameTextView == null) {
                break missingId;
            }

            // The root is passed as received, with no cast.
            return new SearchResultCellBinding(rootView, displayValuesText, osirisFollowButton, userEntityPill, userNameTextView);
        }
        // For example, a missing userEntityPill stops the lookups before userNameTextView, and the
        // message ends with package:id/userEntityPill.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
