/*
 * Binds a layout whose root is a single MaterialCardView with no bound children, and getRoot hands
 * back that card as it was stored.
 */
package app.ui.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;
import com.google.android.material.card.MaterialCardView;

public final class CardHolderBinding implements ViewBinding {
    public final MaterialCardView rootView;

    public CardHolderBinding(MaterialCardView materialCardView) {
        this.rootView = materialCardView;
    }

    @Override // ViewBinding
    public View getRoot() {
        return this.rootView;
    }
}
