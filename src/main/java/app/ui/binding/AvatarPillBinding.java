/*
 * Holds the views of two different layouts behind one ViewBinding type, with variant recording
 * which constructor ran. Variant 1 comes from a plain root view and three text views. Variant 0
 * comes from a ConstraintLayout root, an image view, a text view and an EntityPill. Callers read
 * the public fields directly or through the two renamed getters.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import com.valbemex.client.view.EntityPill;

public final class AvatarPillBinding implements ViewBinding {

    public final int variant;
    public final View image;
    public final View pill;
    public final TextView statusContainer;
    public final View rootView;

    /**
     * In variant 1 the fields typed View hold TextViews, so image and pill here are texts, not an
     * image and a pill.
     */
    public AvatarPillBinding(View view, TextView textView, TextView textView2, TextView textView3) {
        this.variant = 1;
        this.rootView = view;
        this.statusContainer = textView;
        this.image = textView2;
        this.pill = textView3;
    }

    public AvatarPillBinding(ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView, TextView textView, EntityPill entityPill) {
        this.variant = 0;
        this.rootView = constraintLayout;
        this.image = appCompatImageView;
        this.statusContainer = textView;
        this.pill = entityPill;
    }

    /** statusContainer, under the name the title and subtitle view reads its subtitle by. */
    public final TextView getLabel() {
        return this.statusContainer;
    }

    /** image, under the name the title and subtitle view reads its title by. */
    public final View getAvatar() {
        return this.image;
    }

    @Override // ViewBinding
    public View getRoot() {
        switch (this.variant) {
            case 0:
                // This cast holds for variant 0 because that constructor stores a ConstraintLayout
                // in rootView.
                return (ConstraintLayout) this.rootView;
            default:
                return this.rootView;
        }
    }
}
