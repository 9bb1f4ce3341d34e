/*
 * Binds two ConstraintLayout-rooted rows under the same fields. In variant 0 they hold a text view
 * and an inner layout; in variant 1 they hold an image view and an EntityPill.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import com.valbemex.client.view.EntityPill;

public final class PillRowBinding implements ViewBinding {
    public final int variant;
    public final ConstraintLayout rootView;
    public final View text;
    public final View textLayout;

    public PillRowBinding(ConstraintLayout constraintLayout, TextView textView, ConstraintLayout constraintLayout2) {
        this.variant = 0;
        this.rootView = constraintLayout;
        this.text = textView;
        this.textLayout = constraintLayout2;
    }

    public PillRowBinding(ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView, EntityPill entityPill) {
        this.variant = 1;
        this.rootView = constraintLayout;
        // The fields are crossed here: textLayout holds the image and text holds the pill, so a
        // caller must check the variant before casting either one.
        this.textLayout = appCompatImageView;
        this.text = entityPill;
    }

    public ConstraintLayout getLayout() {
        return this.rootView;
    }

    @Override // ViewBinding
    public View getRoot() {
        return this.rootView;
    }
}
