/*
 * Inflates or binds the like reactions count layout: three reaction icons and the button showing
 * the total count. bind finds them in order under the root, throws naming the first one missing,
 * and casts the root to ConstraintLayout, so the layout's top view must be one. The fields are
 * final and set once.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.valbemex.client.R;

/**
 * View binding of layout/like_reactions_count_view, as the build generates it.
 */
public final class RecognitionPrivateMode implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView agreeIcon;

    @NonNull
    public final ImageView celebrateIcon;

    @NonNull
    public final ImageView likeIcon;

    @NonNull
    public final MaterialButton likesTotalCount;

    public RecognitionPrivateMode(@NonNull ConstraintLayout rootView, @NonNull ImageView agreeIcon, @NonNull ImageView celebrateIcon, @NonNull ImageView likeIcon, @NonNull MaterialButton likesTotalCount) {
        this.rootView = rootView;
        this.agreeIcon = agreeIcon;
        this.celebrateIcon = celebrateIcon;
        this.likeIcon = likeIcon;
        this.likesTotalCount = likesTotalCount;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecognitionPrivateMode inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecognitionPrivateMode inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Adding after a detached inflate keeps root as the inflated view; attachToParent true
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.like_reactions_count_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecognitionPrivateMode bind(@NonNull View rootView) {
        int id;
        // A break leaves this block with id naming the missing view; all four found returns from
        // inside.
        missingId: {
            id = R.id.agreeIcon;
            ImageView agreeIcon = ViewBindings.findChildViewById(rootView, id);
            if (agreeIcon == null) {
                break missingId;
            }

            id = R.id.celebrateIcon;
            ImageView celebrateIcon = ViewBindings.findChildViewById(rootView, id);
            if (celebrateIcon == null) {
                break missingId;
            }

            id = R.id.likeIcon;
            ImageView likeIcon = ViewBindings.findChildViewById(rootView, id);
            if (likeIcon == null) {
                break missingId;
            }

            id = R.id.likesTotalCount;
            MaterialButton likesTotalCount = ViewBindings.findChildViewById(rootView, id);
            if (likesTotalCount == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout, even when every
            // view was found.
            return new RecognitionPrivateMode((ConstraintLayout) rootView, agreeIcon, celebrateIcon, likeIcon, likesTotalCount);
        }
        // If likeIcon is absent, likesTotalCount is never looked up and the message ends with
        // package:id/likeIcon.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
