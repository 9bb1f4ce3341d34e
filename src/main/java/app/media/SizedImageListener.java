/*
 * Glide listener used by ImageLoader.loadSized that, once the drawable is decoded, derives a
 * display size from the drawable's intrinsic size and the caller's limits, stores the values in
 * the shared IntRef holders, and applies them to the image view and a background view. Both
 * callbacks return false, so Glide still sets the loaded drawable or the error drawable on the
 * target itself.
 */
package app.media;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.valbemex.client.R;

import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;

public final class SizedImageListener implements com.bumptech.glide.request.RequestListener<Drawable> {

    /**
     * The four IntRef holders are owned by loadSized and shared with it; this listener overwrites
     * them on every ready resource.
     */
    public final IntRef intrinsicHeight;
    public final IntRef intrinsicWidth;
    public final int maxWidth;
    public final IntRef outWidth;
    public final IntRef outHeight;
    public final int maxHeight;
    public final ImageLoader owner;
    public final ImageView imageView;
    public final View backgroundView;
    public final Context context;


    public SizedImageListener(IntRef intrinsicHeight, IntRef intrinsicWidth, int maxWidth, IntRef outWidth, IntRef outHeight, int maxHeight, ImageLoader owner, ImageView imageView, View backgroundView, Context context) {
        this.intrinsicHeight = intrinsicHeight;
        this.intrinsicWidth = intrinsicWidth;
        this.maxWidth = maxWidth;
        this.outWidth = outWidth;
        this.outHeight = outHeight;
        this.maxHeight = maxHeight;
        this.owner = owner;
        this.imageView = imageView;
        this.backgroundView = backgroundView;
        this.context = context;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, com.bumptech.glide.request.target.Target<Drawable> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(target, "target");
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");
        // Drawables without an intrinsic size report -1 here, which then feeds into the arithmetic
        // below.
        this.intrinsicHeight.element = resource.getIntrinsicHeight();
        this.intrinsicWidth.element = resource.getIntrinsicWidth();
        // scale the image proportionally, then clamp it to the maximum size
        int matchesMaxWidth = intrinsicHeight.element == this.maxWidth ? 1 : 0;
        if (matchesMaxWidth == 1) {
            this.outWidth.element = intrinsicHeight.element;
            this.outHeight.element = this.maxHeight;
        } else if (matchesMaxWidth == 0) {
            this.outWidth.element = this.intrinsicHeight.element * this.maxHeight / this.intrinsicWidth.element;
            this.outHeight.element = this.maxHeight;
        }

        // With maxWidth 250 in the case above, 300 exceeds 250, so outWidth becomes 250 and
        // outHeight 250 * 100 / 200 = 125.
        if (this.outWidth.element > this.maxWidth) {
            this.outWidth.element = this.maxWidth;
            this.outHeight.element = this.maxWidth * this.intrinsicWidth.element / this.intrinsicHeight.element;
        }

        // The view's height takes outWidth and its width takes outHeight; FIT_XY then stretches
        // the drawable to exactly those bounds.
        this.imageView.getLayoutParams().height = this.outWidth.element;
        this.imageView.getLayoutParams().width = this.outHeight.element;
        this.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        // The background view takes the same height as the image view but keeps its own width.
        this.backgroundView.getLayoutParams().height = this.outWidth.element;
        this.backgroundView.setBackgroundColor(ContextCompat.getColor(context, R.color.odstColorBackground1));
        return false;
    }

    @Override
    public boolean onLoadFailed(com.bumptech.glide.load.engine.GlideException e, Object model, com.bumptech.glide.request.target.Target<Drawable> target, boolean isFirstResource) {
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(target, "target");
        // Returning false lets Glide show the error drawable, which loadSized sets to the
        // placeholder.
        return false;
    }
}
