/*
 * Binds a recipient row under a ConstraintLayout root: full name and job title texts, an
 * EntityPill and a remove icon. bind checks each child in turn and throws naming the first one
 * that is absent.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.o_2;

import com.valbemex.client.R;
import com.valbemex.client.view.EntityPill;
import com.valbemex.client.view.TintColourImageView;

import androidx.viewbinding.ViewBinding;

public final class RecipientRowBinding implements ViewBinding {
    public final TextView fullNameView;
    public final TextView jobTitleView;
    public final EntityPill pill;
    public final ConstraintLayout root;
    public final TintColourImageView removeIcon;

    /**
     * The first TextView becomes fullNameView and the second becomes jobTitleView, so their order
     * must match the layout.
     */
    public RecipientRowBinding(ConstraintLayout constraintLayout, TextView textView, TextView textView2, EntityPill entityPill, TintColourImageView tintColourImageView) {
        this.root = constraintLayout;
        this.fullNameView = textView;
        this.jobTitleView = textView2;
        this.pill = entityPill;
        this.removeIcon = tintColourImageView;
    }

    /**
     * Lookups run in the order recipientFullName, recipientJobTitle, recipientPill,
     * removeRecipient, and i is set before each one. A row without the remove icon therefore
     * reports removeRecipient after the first three lookups succeed.
     */
    public static RecipientRowBinding bind(View view) {
        int i = R.id.recipientFullName;
        TextView textView = (TextView) o_2.l(view, R.id.recipientFullName);
        if (textView != null) {
            i = R.id.recipientJobTitle;
            TextView textView2 = (TextView) o_2.l(view, R.id.recipientJobTitle);
            if (textView2 != null) {
                i = R.id.recipientPill;
                EntityPill entityPill = (EntityPill) o_2.l(view, R.id.recipientPill);
                if (entityPill != null) {
                    i = R.id.removeRecipient;
                    TintColourImageView tintColourImageView = (TintColourImageView) o_2.l(view, R.id.removeRecipient);
                    if (tintColourImageView != null) {
                        // The cast to ConstraintLayout comes only after all four children are
                        // found. A root of another type throws ClassCastException at this step.
                        return new RecipientRowBinding((ConstraintLayout) view, textView, textView2, entityPill, tintColourImageView);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
