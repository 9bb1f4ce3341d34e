/*
 * Gives typed access to the three views of the toolbar logo layout: the logo image, the
 * points-to-award text and the program title. The inflate methods create the layout and pass its
 * root to bind. bind finds the three views beneath that root in field order and throws on the
 * first one that is missing, so a returned binding holds all three.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textview.MaterialTextView;
import com.valbemex.client.R;

/**
 * View binding of layout/osiris_toolbar_logo_view, as the build generates it.
 */
public final class OsirisToolbarLogoViewBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final AppCompatImageView logoView;

    @NonNull
    public final MaterialTextView pointsToAwardText;

    @NonNull
    public final MaterialTextView programTitle;

    public OsirisToolbarLogoViewBinding(@NonNull View rootView, @NonNull AppCompatImageView logoView, @NonNull MaterialTextView pointsToAwardText, @NonNull MaterialTextView programTitle) {
        this.rootView = rootView;
        this.logoView = logoView;
        this.pointsToAwardText = pointsToAwardText;
        this.programTitle = programTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static OsirisToolbarLogoViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching and then adds the root to parent itself, so the returned root is
     * the layout's own root and never the parent. A null parent is allowed only while
     * attachToParent is false.
     */
    @NonNull
    public static OsirisToolbarLogoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.osiris_toolbar_logo_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OsirisToolbarLogoViewBinding bind(@NonNull View rootView) {
        // Records the id of the current lookup, so the exception can name the view that failed.
        int id;
        missingId: {
            id = R.id.logoView;
            // The found view is cast to the declared type on assignment, so a view with this id
            // but of another class fails with a ClassCastException instead of a null.
            AppCompatImageView logoView = ViewBindings.findChildViewById(rootView, id);
            if (logoView == null) {
                break missingId;
            }

            id = R.id.pointsToAwardText;
            MaterialTextView pointsToAwardText = ViewBindings.findChildViewById(rootView, id);
            if (pointsToAwardText == null) {
                break missingId;
            }

            id = R.id.programTitle;
            MaterialTextView programTitle = ViewBindings.findChildViewById(rootView, id);
            if (programTitle == null) {
                break missingId;
            }

            return new OsirisToolbarLogoViewBinding(rootView, logoView, pointsToAwardText, programTitle);
        }
        // Only reached by a break. With a missing programTitle, for instance, logoView and
        // pointsToAwardText are found and the resource name of programTitle goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
