/*
 * Builds a typed handle on the five views of one recognition module criteria row, so callers reach
 * the description, error, name, point value and radio button without their own ID lookups. The
 * inflate overloads create the row and pass it to bind. bind finds each required child by ID and
 * throws if any is absent, so every binding it returns holds all five views. The root is kept as a
 * plain View, so bind accepts a root of any view type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;
import com.valbemex.client.R;
import com.valbemex.client.osiris.uicomponents.ReadMoreTextView;

/**
 * View binding of layout/recognition_module_criteria_item, as the build generates it.
 */
public final class ModuleCriteriaBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ReadMoreTextView moduleCriteriaDescription;

    @NonNull
    public final MaterialTextView moduleCriteriaError;

    @NonNull
    public final MaterialTextView moduleCriteriaName;

    @NonNull
    public final MaterialTextView moduleCriteriaPointValue;

    @NonNull
    public final MaterialRadioButton radioButton;

    /**
     * Stores views already found and does no lookup or null check of its own; bind is the path
     * that checks every child before calling it.
     */
    public ModuleCriteriaBinding(@NonNull View rootView, @NonNull ReadMoreTextView moduleCriteriaDescription, @NonNull MaterialTextView moduleCriteriaError, @NonNull MaterialTextView moduleCriteriaName, @NonNull MaterialTextView moduleCriteriaPointValue, @NonNull MaterialRadioButton radioButton) {
        this.rootView = rootView;
        this.moduleCriteriaDescription = moduleCriteriaDescription;
        this.moduleCriteriaError = moduleCriteriaError;
        this.moduleCriteriaName = moduleCriteriaName;
        this.moduleCriteriaPointValue = moduleCriteriaPointValue;
        this.radioButton = radioButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /** The root, under the name the cell reads it by. */
    @NonNull
    public View getContentView() {
        return rootView;
    }

    @NonNull
    public static ModuleCriteriaBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a container, and nothing
        // attaches it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ModuleCriteriaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout params suited to that container, while
        // false keeps it from attaching; attaching is left to the explicit addView below.
        View root = inflater.inflate(R.layout.recognition_module_criteria_item, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ModuleCriteriaBinding bind(@NonNull View rootView) {
        // id always holds the last ID tried, so a break leaves it naming the first missing view.
        // For example, if the name view is absent, the description and error are found, id becomes
        // R.id.moduleCriteriaName, and the break happens there.
        int id;
        missingId: {
            id = R.id.moduleCriteriaDescription;
            ReadMoreTextView moduleCriteriaDescription = ViewBindings.findChildViewById(rootView, id);
            if (moduleCriteriaDescription == null) {
                break missingId;
            }

            id = R.id.moduleCriteriaError;
            MaterialTextView moduleCriteriaError = ViewBindings.findChildViewById(rootView, id);
            if (moduleCriteriaError == null) {
                break missingId;
            }

            id = R.id.moduleCriteriaName;
            MaterialTextView moduleCriteriaName = ViewBindings.findChildViewById(rootView, id);
            if (moduleCriteriaName == null) {
                break missingId;
            }

            id = R.id.moduleCriteriaPointValue;
            MaterialTextView moduleCriteriaPointValue = ViewBindings.findChildViewById(rootView, id);
            if (moduleCriteriaPointValue == null) {
                break missingId;
            }

            id = R.id.radioButton;
            MaterialRadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
            if (radioButton == null) {
                break missingId;
            }

            return new ModuleCriteriaBinding(rootView, moduleCriteriaDescription, moduleCriteriaError, moduleCriteriaName, moduleCriteriaPointValue, radioButton);
        }
        // getResourceName returns the full resource name for the failing ID, which makes the
        // exception message identify the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
