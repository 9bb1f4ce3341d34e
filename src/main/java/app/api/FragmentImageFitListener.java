package app.api;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * Same rule as ImageFitListener, for loads bound to a fragment: images wider than 1.77:1 switch to
 * FIT_CENTER.
 */
public final class FragmentImageFitListener implements ti.g_2<Drawable> {
    public final ImageView imageView;

    public FragmentImageFitListener(ImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public final boolean i(Object resource, Object model, ui.j_2 target, ci.a_2 dataSource) {
        Drawable drawable = (Drawable) resource;
        // For example, 1280x720 gives about 1.778, which is above 1.77 and so is fitted; a square
        // image keeps the crop.
        if (drawable.getIntrinsicWidth() / (double) drawable.getIntrinsicHeight() > 1.77) {
            imageView.setImageResource(0);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        }
        return false;
    }

    @Override
    public final boolean d(ei.r_2 e, Object model, ui.j_2 target) {
        return false;
    }
}
