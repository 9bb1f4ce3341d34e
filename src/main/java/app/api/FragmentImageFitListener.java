/*
 * Glide listener, used by the fragment image load, that switches the view to fit-center scaling
 * when a loaded drawable is very wide; it never consumes an event, so Glide still places the
 * drawable or error image.
 */
package app.api;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public final class FragmentImageFitListener implements com.bumptech.glide.request.RequestListener<Drawable> {
    public final ImageView imageView;

    public FragmentImageFitListener(ImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, com.bumptech.glide.request.target.Target target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
        Drawable drawable = (Drawable) resource;
        // Width over height as a double: 1920x1080 gives about 1.778 and is fitted, while
        // 1600x1200 gives 1.333 and keeps the crop.
        if (drawable.getIntrinsicWidth() / (double) drawable.getIntrinsicHeight() > 1.77) {
            imageView.setImageResource(0);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        }
        return false;
    }

    @Override
    public final boolean onLoadFailed(com.bumptech.glide.load.engine.GlideException e, Object model, com.bumptech.glide.request.target.Target target, boolean isFirstResource) {
        return false;
    }
}
