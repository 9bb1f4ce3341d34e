/*
 * Gives typed access to a small options layout with a contact button and a copy button, both plain
 * TextViews, below a ConstraintLayout root. inflate creates the layout and passes its root to
 * bind, which finds the two children by id and throws naming the first one absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valbemex.client.R;

/**
 * View binding of layout/profile_contact_options_layout, as the build generates it; a sheet's content
 * (ViewBinding), as the bottom sheet hands it to its binder.
 */
public final class ContactOptionsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView contactButton;

    @NonNull
    public final TextView copyButton;

    /**
     * Stores the views as given without checking them; bind calls it only after both lookups have
     * returned a view.
     */
    public ContactOptionsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView contactButton, @NonNull TextView copyButton) {
        this.rootView = rootView;
        this.contactButton = contactButton;
        this.copyButton = copyButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContactOptionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContactOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the returned view is the layout root, which bind needs; an
        // attach request is handled by the addView below.
        View root = inflater.inflate(R.layout.profile_contact_options_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContactOptionsBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress so a break leaves it naming the missing view.
        int id;
        missingId: {
            id = R.id.contactButton;
            TextView contactButton = ViewBindings.findChildViewById(rootView, id);
            if (contactButton == null) {
                break missingId;
            }

            id = R.id.copyButton;
            TextView copyButton = ViewBindings.findChildViewById(rootView, id);
            if (copyButton == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
            return new ContactOptionsBinding((ConstraintLayout) rootView, contactButton, copyButton);
        }
        // Reached only when a lookup returned null; the id is turned into its resource name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
