/*
 * Binds the name_pronunciation_options_layout root to its cancel, edit and play buttons, found
 * once by id so callers hold direct MaterialButton references. The inflate overloads build the
 * view and pass it to bind. bind checks the buttons in the order cancel, edit, play and stops at
 * the first one that is absent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.valbemex.client.R;

/**
 * View binding of layout/name_pronunciation_options_layout, as the build generates it.
 */
public final class NamePronunciationOptionsBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final MaterialButton cancelButton;

    @NonNull
    public final MaterialButton editButton;

    @NonNull
    public final MaterialButton playButton;

    public NamePronunciationOptionsBinding(@NonNull View rootView, @NonNull MaterialButton cancelButton, @NonNull MaterialButton editButton, @NonNull MaterialButton playButton) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.editButton = editButton;
        this.playButton = playButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static NamePronunciationOptionsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's own layout_ attributes are not turned into layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NamePronunciationOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to the addView below because inflating with attachToRoot true would
        // return the parent, not the layout root that bind expects; attachToParent true needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.name_pronunciation_options_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NamePronunciationOptionsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.cancelButton;
            MaterialButton cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.editButton;
            MaterialButton editButton = ViewBindings.findChildViewById(rootView, id);
            if (editButton == null) {
                break missingId;
            }

            id = R.id.playButton;
            MaterialButton playButton = ViewBindings.findChildViewById(rootView, id);
            if (playButton == null) {
                break missingId;
            }

            return new NamePronunciationOptionsBinding(rootView, cancelButton, editButton, playButton);
        }
        // Reached only through a break, when id holds the first missing button's id:
        // R.id.editButton if cancel was found and edit was not. getResourceName turns it into a
        // package:id/name string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
