package app.ui.binding;

import android.view.View;

import com.google.android.material.card.MaterialCardView;

/**
 * Binding holding a single MaterialCardView, which getRoot returns directly.
 */
public final class CardHolderBinding implements core.HasRootView {
    public final MaterialCardView rootView;

    public CardHolderBinding(MaterialCardView materialCardView) {
        this.rootView = materialCardView;
    }

    @Override // core.HasRootView
    public View getRoot() {
        return this.rootView;
    }
}
