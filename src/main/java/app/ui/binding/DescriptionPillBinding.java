/*
 * Binds a ConstraintLayout root that holds four MaterialTextViews and an EntityPill. The static
 * bind resolves each child by resource id in a fixed order and builds the binding only when all
 * five are present. Otherwise it throws, naming the first missing id.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import com.valbemex.client.R;
import com.valbemex.client.view.EntityPill;
import com.google.android.material.textview.MaterialTextView;

public final class DescriptionPillBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MaterialTextView description1;
    public final MaterialTextView description2;
    public final MaterialTextView description3;
    public final MaterialTextView description4;
    public final EntityPill profileImage;

    public DescriptionPillBinding(ConstraintLayout constraintLayout, MaterialTextView materialTextView, MaterialTextView materialTextView2, MaterialTextView materialTextView3, MaterialTextView materialTextView4, EntityPill entityPill) {
        this.rootView = constraintLayout;
        this.description1 = materialTextView;
        this.description2 = materialTextView2;
        this.description3 = materialTextView3;
        this.description4 = materialTextView4;
        this.profileImage = entityPill;
    }

    public static DescriptionPillBinding bind(View view) {
        // id is reassigned before each lookup, so on failure it holds the id whose result came
        // back null. For example, if description3 is missing, the message names description3 and
        // description4 and profileImage are never looked up.
        int id = R.id.description1;
        // Each result is cast to the expected class before the null check. A non-null view of
        // another type under this id therefore throws ClassCastException rather than the
        // missing-view error.
        MaterialTextView materialTextView = (MaterialTextView) androidx.lifecycle.o_2.l(view, id);
        if (materialTextView != null) {
            id = R.id.description2;
            MaterialTextView materialTextView2 = (MaterialTextView) androidx.lifecycle.o_2.l(view, id);
            if (materialTextView2 != null) {
                id = R.id.description3;
                MaterialTextView materialTextView3 = (MaterialTextView) androidx.lifecycle.o_2.l(view, id);
                if (materialTextView3 != null) {
                    id = R.id.description4;
                    MaterialTextView materialTextView4 = (MaterialTextView) androidx.lifecycle.o_2.l(view, id);
                    if (materialTextView4 != null) {
                        id = R.id.profileImage;
                        EntityPill entityPill = (EntityPill) androidx.lifecycle.o_2.l(view, id);
                        if (entityPill != null) {
                            // The root itself is cast to ConstraintLayout, so the view passed in
                            // must be the layout's root, not one of its children.
                            return new DescriptionPillBinding((ConstraintLayout) view, materialTextView, materialTextView2, materialTextView3, materialTextView4, entityPill);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override // ViewBinding
    public View getRoot() {
        return this.rootView;
    }
}
