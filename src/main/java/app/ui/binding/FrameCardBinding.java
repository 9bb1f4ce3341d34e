/*
 * Binds a FrameLayout-rooted layout with three child views, for several layouts told apart by the
 * variant the caller supplies.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import com.google.android.material.card.MaterialCardView;

public final class FrameCardBinding implements ViewBinding {
    public final int variant;
    public final View material;
    public final View originalCard;
    public final View contentView;
    public final FrameLayout rootView;

    public FrameCardBinding(FrameLayout frameLayout, View view, View view2, View view3, int variant) {
        this.variant = variant;
        this.rootView = frameLayout;
        this.material = view;
        this.originalCard = view2;
        this.contentView = view3;
    }

    @Override // ViewBinding
    public View getRoot() {
        switch (this.variant) {
            case 0:
                return this.rootView;
            default:
                // Any variant other than 0 needs the root to be a MaterialCardView, which is a
                // FrameLayout subclass. A plain FrameLayout here throws ClassCastException.
                return (MaterialCardView) this.rootView;
        }
    }
}
