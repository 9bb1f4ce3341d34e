/*
 * Wraps the module info row, whose root is a ConstraintLayout, and exposes its image, name and
 * type views as typed fields. The inflate overloads inflate the layout and hand the root to bind.
 * bind requires all three children and only then casts the root, so a finished binding always has
 * a ConstraintLayout root and three found children.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textview.MaterialTextView;
import com.valbemex.client.R;

/**
 * View binding of layout/osiris_recognition_module_info_item, as the build generates it.
 */
public final class ModuleInfoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView moduleImage;

    @NonNull
    public final MaterialTextView moduleName;

    @NonNull
    public final MaterialTextView moduleType;

    public ModuleInfoBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView moduleImage, @NonNull MaterialTextView moduleName, @NonNull MaterialTextView moduleType) {
        this.rootView = rootView;
        this.moduleImage = moduleImage;
        this.moduleName = moduleName;
        this.moduleType = moduleType;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // getRoot and getContentView return the same ConstraintLayout, so layout changes made
        // through either one affect the same view.
        return rootView;
    }

    /** The root, under the name the cell reads it by. */
    @NonNull
    public ConstraintLayout getContentView() {
        return rootView;
    }

    @NonNull
    public static ModuleInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ModuleInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params while false defers attaching; the root is added only
        // when attachToParent is true, and that needs a non-null parent.
        View root = inflater.inflate(R.layout.osiris_recognition_module_info_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ModuleInfoBinding bind(@NonNull View rootView) {
        // The labeled block exits with id set to the first ID whose lookup failed. The checks run
        // in the order image, name, type.
        int id;
        missingId: {
            id = R.id.moduleImage;
            AppCompatImageView moduleImage = ViewBindings.findChildViewById(rootView, id);
            if (moduleImage == null) {
                break missingId;
            }

            id = R.id.moduleName;
            MaterialTextView moduleName = ViewBindings.findChildViewById(rootView, id);
            if (moduleName == null) {
                break missingId;
            }

            id = R.id.moduleType;
            MaterialTextView moduleType = ViewBindings.findChildViewById(rootView, id);
            if (moduleType == null) {
                break missingId;
            }

            // The cast runs only after all three children are found. A root that has every child
            // but is not a ConstraintLayout therefore fails with ClassCastException rather than
            // the missing-view exception.
            return new ModuleInfoBinding((ConstraintLayout) rootView, moduleImage, moduleName, moduleType);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
