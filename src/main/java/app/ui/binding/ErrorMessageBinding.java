/*
 * Binds an error screen made of a caption, an error message and an image under a ConstraintLayout.
 * The two constructors differ only in the order of their first two parameters and set kind to 0 or
 * 1. bind calls the one that takes the AppCompatImageView first, so bind always yields kind 0.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.o_2;

import com.valbemex.client.R;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

public final class ErrorMessageBinding implements ViewBinding {
    public final MaterialTextView captionView;
    public final ImageView imageView;
    public final int kind;
    public final ConstraintLayout layout;
    public final MaterialTextView errorView;
    public final ConstraintLayout outerLayout;

    /** The whole error screen. */
    public ConstraintLayout getErrorScreen() {
        return this.outerLayout;
    }

    /**
     * Lookups run in the order caption_message, errorImage, errorMessage. i holds the id of the
     * current lookup, so a missing errorImage gives a message naming errorImage. The root is cast
     * to ConstraintLayout and passed as both layout and outerLayout.
     */
    public static ErrorMessageBinding bind(View rootView) {
        int i = R.id.caption_message;
        MaterialTextView textView = (MaterialTextView) o_2.l(rootView, R.id.caption_message);
        if (textView != null) {
            i = R.id.errorImage;
            AppCompatImageView imageView = (AppCompatImageView) o_2.l(rootView, R.id.errorImage);
            if (imageView != null) {
                i = R.id.errorMessage;
                MaterialTextView errorTextView = (MaterialTextView) o_2.l(rootView, R.id.errorMessage);
                if (errorTextView != null) {
                    ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
                    return new ErrorMessageBinding(imageView, constraintLayout, constraintLayout, textView, errorTextView);
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Java picks this overload when the first argument is statically an AppCompatImageView, and
     * the result is kind 0.
     */
    public ErrorMessageBinding(AppCompatImageView imageView, ConstraintLayout layout, ConstraintLayout outerLayout, MaterialTextView captionView, MaterialTextView errorView) {
        this.kind = 0;
        this.layout = layout;
        this.captionView = captionView;
        this.imageView = imageView;
        this.errorView = errorView;
        this.outerLayout = outerLayout;
    }

    /**
     * This overload is chosen when a ConstraintLayout comes first. It accepts any ImageView as the
     * image and sets kind 1.
     */
    public ErrorMessageBinding(ConstraintLayout layout, ImageView imageView, ConstraintLayout outerLayout, MaterialTextView captionView, MaterialTextView errorView) {
        this.kind = 1;
        this.layout = layout;
        this.imageView = imageView;
        this.outerLayout = outerLayout;
        this.captionView = captionView;
        this.errorView = errorView;
    }

    @Override
    public final View getRoot() {
        // kind is read, but every value, whether 0, 1 or any other, falls to the default branch
        // and returns layout.
        int i = this.kind;
        ConstraintLayout constraintLayout = this.layout;
        switch (i) {
            default:
                return constraintLayout;
        }
    }
}
