/*
 * Inflates or binds the module item layout, finds its four child views and exposes them in fields
 * named more briefly than their ids. bind stops at the first missing id and throws, and it casts
 * the root to ConstraintLayout, so the layout's top view must be one. The fields are final and set
 * once, in the constructor.
 */
package binding;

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
 * View binding of layout/recognition_module_item_view, as the build generates it; the fields carry
 * the names the module cell reads.
 */
public final class RecognitionModuleItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialTextView description;

    @NonNull
    public final AppCompatImageView image;

    @NonNull
    public final MaterialTextView name;

    @NonNull
    public final MaterialTextView type;

    /**
     * The parameters keep the layout's id names and each lands in the shorter field:
     * moduleDescription in description, moduleImage in image, moduleName in name, moduleType in
     * type.
     */
    public RecognitionModuleItemBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialTextView moduleDescription, @NonNull AppCompatImageView moduleImage, @NonNull MaterialTextView moduleName, @NonNull MaterialTextView moduleType) {
        this.rootView = rootView;
        this.description = moduleDescription;
        this.image = moduleImage;
        this.name = moduleName;
        this.type = moduleType;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecognitionModuleItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecognitionModuleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Adding after a detached inflate keeps root as the inflated view; attachToParent true
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.recognition_module_item_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecognitionModuleItemBinding bind(@NonNull View rootView) {
        int id;
        // Leaving this block by break means a view was missing, with id naming it; finding all
        // four returns from inside instead.
        missingId: {
            id = R.id.moduleDescription;
            MaterialTextView moduleDescription = ViewBindings.findChildViewById(rootView, id);
            if (moduleDescription == null) {
                break missingId;
            }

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

            // Throws ClassCastException if the root is not a ConstraintLayout, even when all four
            // views were found.
            return new RecognitionModuleItemBinding((ConstraintLayout) rootView, moduleDescription, moduleImage, moduleName, moduleType);
        }
        // For example, a missing moduleImage stops the lookups there, and the message ends with
        // its resource name, package:id/moduleImage.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
