/*
 * Wraps the description cell layout with typed access to two text views, a multi-line EditText, an
 * action view and two container views named primary and secondary. Instances come from inflate,
 * which creates the layout and calls bind, or from bind on an existing root. bind requires all six
 * views and fails on the first one it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valbemex.client.R;

/**
 * View binding of layout/recognition_description_cell, as the build generates it.
 */
public final class OsirisRecognitionDescriptionBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView description;

    @NonNull
    public final TextView descriptionText;

    /**
     * bind casts the found view to EditText, so another widget class under this id throws
     * ClassCastException.
     */
    @NonNull
    public final EditText editTextTextMultiLine;

    @NonNull
    public final View actionButton;

    @NonNull
    public final View primaryView;

    @NonNull
    public final View secondaryView;

    /**
     * The constructor stores the views as given. Callers outside bind must pass views from the
     * tree under rootView.
     */
    public OsirisRecognitionDescriptionBinding(@NonNull View rootView, @NonNull TextView description,
            @NonNull TextView descriptionText, @NonNull EditText editTextTextMultiLine, @NonNull View actionButton,
            @NonNull View primaryView, @NonNull View secondaryView) {
        this.rootView = rootView;
        this.description = description;
        this.descriptionText = descriptionText;
        this.editTextTextMultiLine = editTextTextMultiLine;
        this.actionButton = actionButton;
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static OsirisRecognitionDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent only shapes the root's layout params. When attachToParent is true, parent must be
     * non-null, since it is attached to by hand below.
     */
    @NonNull
    public static OsirisRecognitionDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.recognition_description_cell, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OsirisRecognitionDescriptionBinding bind(@NonNull View rootView) {
        // id tracks the view being searched, so after a break it identifies the first absent one.
        // For example, a missing actionButton means primaryView and secondaryView are never looked
        // up.
        int id;
        missingId: {
            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }
            id = R.id.descriptionText;
            TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
            if (descriptionText == null) {
                break missingId;
            }
            id = R.id.editTextTextMultiLine;
            EditText editTextTextMultiLine = ViewBindings.findChildViewById(rootView, id);
            if (editTextTextMultiLine == null) {
                break missingId;
            }
            id = R.id.actionButton;
            View actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }
            id = R.id.primaryView;
            View primaryView = ViewBindings.findChildViewById(rootView, id);
            if (primaryView == null) {
                break missingId;
            }
            id = R.id.secondaryView;
            View secondaryView = ViewBindings.findChildViewById(rootView, id);
            if (secondaryView == null) {
                break missingId;
            }
            // The argument order matches the constructor, which matters because description and
            // descriptionText share a type and could be swapped without a compile error.
            return new OsirisRecognitionDescriptionBinding(rootView, description, descriptionText,
                    editTextTextMultiLine, actionButton, primaryView, secondaryView);
        }
        // This is reached only through a break. It turns id into its resource name so the
        // exception names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
