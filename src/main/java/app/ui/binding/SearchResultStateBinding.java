/*
 * Binds the search view's three result states (an error block, a no-result block and a middle
 * progress indicator) under a ConstraintLayout or MaterialCardView root. The static bind finds
 * each block in order and wraps the two blocks in their own bindings before building this one as
 * variant 0. The two getters cast those blocks back to their binding types.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import com.valbemex.client.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class SearchResultStateBinding implements ViewBinding {
    public final int variant;
    public final ViewGroup rootView;
    public final Object searchViewErrorLayout;
    public final Object searchViewNoResultLayout;
    public final View searchViewProgressIndicatorMiddle;

    /** The error block (layout error_layout). */
    public ErrorMessageBinding getErrorLayout() {
        // The field is typed Object, so this cast holds only when the constructor received an
        // ErrorMessageBinding, which bind always passes.
        return (ErrorMessageBinding) this.searchViewErrorLayout;
    }

    /** The no-result block (layout no_result_layout). */
    public EmptyResultBinding getNoResultLayout() {
        return (EmptyResultBinding) this.searchViewNoResultLayout;
    }

    public SearchResultStateBinding(ViewGroup viewGroup, Object errorLayout, Object noResultLayout, View progressIndicator, int variant) {
        this.variant = variant;
        this.rootView = viewGroup;
        this.searchViewErrorLayout = errorLayout;
        this.searchViewNoResultLayout = noResultLayout;
        this.searchViewProgressIndicatorMiddle = progressIndicator;
    }

    public static SearchResultStateBinding bind(View view) {
        int id = R.id.error_layout;
        // id is set before each lookup, so the exception names the first id whose lookup returned
        // null.
        View errorLayoutView = androidx.lifecycle.o_2.l(view, id);
        if (errorLayoutView != null) {
            // The error block is bound before no_result_layout is looked up, so anything
            // ErrorMessageBinding.bind throws surfaces first.
            ErrorMessageBinding errorBinding = ErrorMessageBinding.bind(errorLayoutView);
            id = R.id.no_result_layout;
            View noResultLayoutView = androidx.lifecycle.o_2.l(view, id);
            if (noResultLayoutView != null) {
                EmptyResultBinding noResultBinding = EmptyResultBinding.bind(noResultLayoutView);
                id = R.id.search_view_progress_indicator_middle;
                CircularProgressIndicator circularProgressIndicator = (CircularProgressIndicator) androidx.lifecycle.o_2.l(view, id);
                if (circularProgressIndicator != null) {
                    return new SearchResultStateBinding((ConstraintLayout) view, errorBinding, noResultBinding, circularProgressIndicator, 0);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override // ViewBinding
    public View getRoot() {
        switch (this.variant) {
            case 0:
                return (ConstraintLayout) this.rootView;
            default:
                // Variants other than 0 need a MaterialCardView root.
                return (MaterialCardView) this.rootView;
        }
    }
}
