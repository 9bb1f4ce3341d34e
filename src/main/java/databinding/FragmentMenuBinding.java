/*
 * Holds the three views of the menu screen: a header cell, a RecyclerView and an image. The
 * inflate overloads create the root view and pass it to bind. bind fetches each child by id in
 * field order and constructs the binding only when all three are found. Otherwise it throws with
 * the name of the first id that could not be found.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valbemex.client.R;
import com.valbemex.client.osiris.uicomponents.OsirisMenuHeaderCell;

/**
 * View binding of layout/fragment_menu, as the build generates it.
 */
public final class FragmentMenuBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final OsirisMenuHeaderCell firstView;

    @NonNull
    public final RecyclerView secondView;

    @NonNull
    public final ImageView thirdView;

    /**
     * The constructor does no checks of its own. Callers outside bind must supply non-null views
     * to keep the NonNull contract on these fields.
     */
    public FragmentMenuBinding(@NonNull View rootView, @NonNull OsirisMenuHeaderCell firstView,
                               @NonNull RecyclerView secondView, @NonNull ImageView thirdView) {
        this.rootView = rootView;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated detached so that parent only shapes its layout params. Adding it to
        // parent waits for the attachToParent check, which needs parent to be non-null.
        View root = inflater.inflate(R.layout.fragment_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMenuBinding bind(@NonNull View rootView) {
        int id;
        // The label lets any failed lookup jump straight to the throw while id still holds the
        // failing id. For example, if firstView and secondView are found but thirdView is not, the
        // message names R.id.thirdView.
        missingId: {
            id = R.id.firstView;
            OsirisMenuHeaderCell firstView = ViewBindings.findChildViewById(rootView, id);
            if (firstView == null) {
                break missingId;
            }

            id = R.id.secondView;
            RecyclerView secondView = ViewBindings.findChildViewById(rootView, id);
            if (secondView == null) {
                break missingId;
            }

            id = R.id.thirdView;
            ImageView thirdView = ViewBindings.findChildViewById(rootView, id);
            if (thirdView == null) {
                break missingId;
            }

            // All three children were found, so the constructor gets the original root and every
            // field is non-null.
            return new FragmentMenuBinding(rootView, firstView, secondView, thirdView);
        }
        // Resources translate the stored id into its full name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
