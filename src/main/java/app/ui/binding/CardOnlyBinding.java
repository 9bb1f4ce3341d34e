/*
 * Binds a layout made of one MaterialCardView and nothing else, so the card is both the only field
 * and the root that getRoot returns.
 */
package app.ui.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;
import com.google.android.material.card.MaterialCardView;

public final class CardOnlyBinding implements ViewBinding {
    public final MaterialCardView rootView;

    public CardOnlyBinding(MaterialCardView materialCardView) {
        this.rootView = materialCardView;
    }

    @Override // ViewBinding
    public View getRoot() {
        return this.rootView;
    }
}
