/*
 * Binds a no-result screen whose ConstraintLayout root holds a caption, an error message and an
 * image. Only the caption and the root are kept. When the binding is built by bind,
 * getNotFoundScreen and getRoot return the same object.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.o_2;

import com.valbemex.client.R;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

public final class EmptyResultBinding implements ViewBinding {
    public final MaterialTextView captionView;
    public final ConstraintLayout container;
    public final ConstraintLayout root;

    /** The whole no-result screen. */
    public ConstraintLayout getNotFoundScreen() {
        return this.container;
    }

    /** The caption under the no-result message. */
    public MaterialTextView getCaptionMessage() {
        return this.captionView;
    }

    /**
     * The second argument becomes container and the third becomes captionView. bind passes the
     * root for both of the first two arguments.
     */
    public EmptyResultBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, MaterialTextView materialTextView) {
        this.root = constraintLayout;
        this.captionView = materialTextView;
        this.container = constraintLayout2;
    }

    public static EmptyResultBinding bind(View view) {
        // errorMessage and resultNotFoundImage must be present for bind to succeed, but they are
        // only checked for null and are not stored.
        int i = R.id.caption_message;
        MaterialTextView materialTextView = (MaterialTextView) o_2.l(view, R.id.caption_message);
        if (materialTextView != null) {
            i = R.id.errorMessage;
            if (((MaterialTextView) o_2.l(view, R.id.errorMessage)) != null) {
                // The cast comes after the second check, so a root that is not a ConstraintLayout
                // throws ClassCastException only once the caption and the error message have been
                // found.
                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                i = R.id.resultNotFoundImage;
                if (((AppCompatImageView) o_2.l(view, R.id.resultNotFoundImage)) != null) {
                    return new EmptyResultBinding(constraintLayout, constraintLayout, materialTextView);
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
