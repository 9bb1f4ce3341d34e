/*
 * Binds a ConstraintLayout root and three child views. The static bind fills it from the
 * about-section layout as variant 0, while the public constructor lets other code pass any
 * variant. getRoot returns the same root whatever the variant.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valbemex.client.R;

public final class LayoutTripleBinding implements ViewBinding {
    public final int variant;
    public final View container;
    public final ConstraintLayout rootView;
    public final View separator;
    public final View trailingView;

    public LayoutTripleBinding(ConstraintLayout constraintLayout, View view, View view2, View view3, int variant) {
        this.variant = variant;
        this.rootView = constraintLayout;
        this.container = view;
        this.separator = view2;
        this.trailingView = view3;
    }

    @Override // ViewBinding
    public View getRoot() {
        return this.rootView;
    }

    /**
     * Binds layout/osiris_profile_about_view: its title, edit icon and about text, as variant 0.
     */
    public static LayoutTripleBinding bind(View rootView) {
        // id always holds the id last looked up, so the exception names the first missing child.
        // For example, a layout without editIcon reports editIcon and never looks up readMoreText.
        int id = R.id.aboutTitle;
        View title = ViewBindings.findChildViewById(rootView, id);
        if (title != null) {
            id = R.id.editIcon;
            View editIcon = ViewBindings.findChildViewById(rootView, id);
            if (editIcon != null) {
                id = R.id.readMoreText;
                View readMoreText = ViewBindings.findChildViewById(rootView, id);
                if (readMoreText != null) {
                    // title, editIcon and readMoreText fill container, separator and trailingView,
                    // in that order.
                    return new LayoutTripleBinding((ConstraintLayout) rootView, title, editIcon, readMoreText, 0);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
