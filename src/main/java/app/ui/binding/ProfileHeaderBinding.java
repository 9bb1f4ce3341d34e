/*
 * Binds a profile header: a name, an EntityPill profile picture, and count and title texts for
 * received recognitions, sent recognitions and budget usage. bind looks up the eight children
 * under the given root in a fixed order. It stops at the first absent one and throws naming it;
 * otherwise it passes the views to the constructor in the same order. The root is kept as a plain
 * View with no cast.
 */
package app.ui.binding;

import android.view.View;

import androidx.lifecycle.o_2;

import com.valbemex.client.R;
import com.valbemex.client.view.EntityPill;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

public final class ProfileHeaderBinding implements ViewBinding {
    public final MaterialTextView budgetPercentageView;
    public final MaterialTextView budgetTitleView;
    public final MaterialTextView nameView;
    public final EntityPill pill;
    public final MaterialTextView receivedCountView;
    public final MaterialTextView receivedTitleView;
    public final View root;
    public final MaterialTextView sentCountView;
    public final MaterialTextView sentTitleView;

    /**
     * Parameters map by position to budgetPercentageView, budgetTitleView, nameView, pill,
     * receivedCountView, receivedTitleView, sentCountView and sentTitleView. Seven of them are
     * MaterialTextView, so mixing them up compiles without error.
     */
    public ProfileHeaderBinding(View view, MaterialTextView materialTextView, MaterialTextView materialTextView2, MaterialTextView materialTextView3, EntityPill entityPill, MaterialTextView materialTextView4, MaterialTextView materialTextView5, MaterialTextView materialTextView6, MaterialTextView materialTextView7) {
        this.root = view;
        this.budgetPercentageView = materialTextView;
        this.budgetTitleView = materialTextView2;
        this.nameView = materialTextView3;
        this.pill = entityPill;
        this.receivedCountView = materialTextView4;
        this.receivedTitleView = materialTextView5;
        this.sentCountView = materialTextView6;
        this.sentTitleView = materialTextView7;
    }

    /**
     * i is set to each id before its lookup. For example, in a layout missing only
     * receivedRecognitionsTitle, the first five checks pass and i becomes
     * R.id.receivedRecognitionsTitle. That sixth lookup gives null, and the exception names that
     * id.
     */
    public static ProfileHeaderBinding bind(View view) {
        int i = R.id.budgetUsagePercentage;
        MaterialTextView materialTextView = (MaterialTextView) o_2.l(view, R.id.budgetUsagePercentage);
        if (materialTextView != null) {
            i = R.id.budgetUsageTitle;
            MaterialTextView materialTextView2 = (MaterialTextView) o_2.l(view, R.id.budgetUsageTitle);
            if (materialTextView2 != null) {
                i = R.id.name;
                MaterialTextView materialTextView3 = (MaterialTextView) o_2.l(view, R.id.name);
                if (materialTextView3 != null) {
                    i = R.id.profilePic;
                    // The result for profilePic is cast to EntityPill. A view of another type
                    // under that id throws ClassCastException rather than the missing-view
                    // exception.
                    EntityPill entityPill = (EntityPill) o_2.l(view, R.id.profilePic);
                    if (entityPill != null) {
                        i = R.id.receivedRecognitionsCount;
                        MaterialTextView materialTextView4 = (MaterialTextView) o_2.l(view, R.id.receivedRecognitionsCount);
                        if (materialTextView4 != null) {
                            i = R.id.receivedRecognitionsTitle;
                            MaterialTextView materialTextView5 = (MaterialTextView) o_2.l(view, R.id.receivedRecognitionsTitle);
                            if (materialTextView5 != null) {
                                i = R.id.sentRecognitionsCount;
                                MaterialTextView materialTextView6 = (MaterialTextView) o_2.l(view, R.id.sentRecognitionsCount);
                                if (materialTextView6 != null) {
                                    i = R.id.sentRecognitionsTitle;
                                    MaterialTextView materialTextView7 = (MaterialTextView) o_2.l(view, R.id.sentRecognitionsTitle);
                                    if (materialTextView7 != null) {
                                        return new ProfileHeaderBinding(view, materialTextView, materialTextView2, materialTextView3, entityPill, materialTextView4, materialTextView5, materialTextView6, materialTextView7);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after some lookup returned null. Because the checks are nested, every
        // lookup after the failing one is skipped.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
