package app.ui.binding;

import android.view.View;

import com.google.android.material.card.MaterialCardView;

/**
 * Binding whose only view is a MaterialCardView, which is also the root.
 */
public final class CardOnlyBinding implements core.HasRootView {
    public final MaterialCardView rootView;

    public CardOnlyBinding(MaterialCardView materialCardView) {
        this.rootView = materialCardView;
    }

    @Override // core.HasRootView
    public View getRoot() {
        return this.rootView;
    }
}
