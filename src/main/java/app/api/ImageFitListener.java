/*
 * Glide listener for the activity image load that clears the view and switches it to fit-center
 * scaling when a drawable wider than 1.77 times its height arrives.
 */
package app.api;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public final class ImageFitListener implements com.bumptech.glide.request.RequestListener<Drawable> {
    public final ImageView imageView;

    public ImageFitListener(ImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, com.bumptech.glide.request.target.Target target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
        Drawable drawable = (Drawable) resource;
        // Drawables without intrinsic size report -1 for both sides, which gives 1.0 and keeps the
        // crop.
        if (drawable.getIntrinsicWidth() / (double) drawable.getIntrinsicHeight() > 1.77) {
            imageView.setImageResource(0);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        }
        // Returning false lets Glide go on to set the drawable into the view.
        return false;
    }

    @Override
    public final boolean onLoadFailed(com.bumptech.glide.load.engine.GlideException e, Object model, com.bumptech.glide.request.target.Target target, boolean isFirstResource) {
        return false;
    }
}
