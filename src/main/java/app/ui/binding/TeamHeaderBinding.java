package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;
import com.valbemex.client.osiris.uicomponents.MyTeamHeaderViewCell;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Shared binding for four single-root layouts. Variants 0 to 2 select specific root casts, and any
 * other value casts to ShimmerFrameLayout, throwing ClassCastException if the root differs.
 */
public final class TeamHeaderBinding implements ViewBinding {

    public final int variant;
    public final View rootView;
    public final View root;
    /** The description tip's text (variant 2), the same view as root. */
    public final View secondaryView;

    public TeamHeaderBinding(View view, View view2, int variant) {
        this.variant = variant;
        this.rootView = view;
        this.root = view2;
        this.secondaryView = view2;
    }

    @Override // ViewBinding
    public View getRoot() {
        switch (this.variant) {
            case 0:
                return (MyTeamHeaderViewCell) this.rootView;
            case 1:
                return (CardView) this.rootView;
            case 2:
                return (AppCompatTextView) this.rootView;
            default:
                return (ShimmerFrameLayout) this.rootView;
        }
    }

    /** The shimmer of the my team screen (variant 3), under the name that screen reads it by. */
    public View getShimmerContainer() {
        return this.root;
    }
}
