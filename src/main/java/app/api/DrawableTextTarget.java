package app.api;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

/**
 * A Glide target that sets the loaded drawable as the top compound drawable of a textview
 */
public final class DrawableTextTarget extends com.bumptech.glide.request.target.SimpleTarget {
    public final TextView textView;

    public DrawableTextTarget(TextView textView) {
        this.textView = textView;
    }

    @Override
    public final void onResourceReady(Object resource, com.bumptech.glide.request.transition.Transition transition) {
        Drawable drawable = (Drawable) resource;
        // Puts the drawable above the text at its intrinsic size. The start, end and bottom
        // drawables are cleared.
        textView.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
    }
}
