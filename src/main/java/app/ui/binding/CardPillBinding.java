/*
 * Binds two different ConstraintLayout-rooted layouts under shared field names, with variant
 * recording which constructor ran. Variant 1 is built from Material text views and a card. Variant
 * 0 is built from plain text views, an inner layout, an EntityPill and an image. Each field name
 * fits only one layout at a time, so callers must know the variant before casting a View field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import com.valbemex.client.view.EntityPill;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class CardPillBinding implements ViewBinding {
    public final int variant;
    public final View badge;
    public final View icon;
    public final ConstraintLayout labelPill;
    public final ConstraintLayout rootView;
    public final View subtitle;
    public final TextView title;

    public CardPillBinding(ConstraintLayout constraintLayout, MaterialTextView materialTextView, MaterialCardView materialCardView, MaterialTextView materialTextView2, MaterialTextView materialTextView3, ConstraintLayout constraintLayout2) {
        // In this variant subtitle holds a card, while badge and icon hold text views.
        this.variant = 1;
        this.rootView = constraintLayout;
        this.title = materialTextView;
        this.subtitle = materialCardView;
        this.badge = materialTextView2;
        this.icon = materialTextView3;
        this.labelPill = constraintLayout2;
    }

    public CardPillBinding(ConstraintLayout constraintLayout, TextView textView, TextView textView2, ConstraintLayout constraintLayout2, EntityPill entityPill, ImageView imageView) {
        // In this variant badge is the EntityPill and icon is the image view.
        this.variant = 0;
        this.rootView = constraintLayout;
        this.title = textView;
        this.subtitle = textView2;
        this.labelPill = constraintLayout2;
        this.badge = entityPill;
        this.icon = imageView;
    }

    public ConstraintLayout getLayout() {
        return this.rootView;
    }

    @Override // ViewBinding
    public View getRoot() {
        return this.rootView;
    }
}
