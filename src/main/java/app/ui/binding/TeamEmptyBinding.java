/*
 * Wraps one of two FrameLayout-based roots keyed by variant: 0 is the my team empty cell and any
 * other value is a shimmer layout. The root's class must match its variant, because getRoot casts
 * it and a mismatch throws ClassCastException.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import com.valbemex.client.osiris.uicomponents.MyTeamEmptyCell;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class TeamEmptyBinding implements ViewBinding {
    public final int variant;
    public final FrameLayout rootView;

    public final FrameLayout teamEmptyLayout;

    public TeamEmptyBinding(FrameLayout frameLayout, FrameLayout frameLayout2, int variant) {
        this.variant = variant;
        this.rootView = frameLayout;
        this.teamEmptyLayout = frameLayout2;
    }

    @Override // ViewBinding
    public View getRoot() {
        switch (this.variant) {
            case 0:
                return (MyTeamEmptyCell) this.rootView;
            default:
                return (ShimmerFrameLayout) this.rootView;
        }
    }

}
