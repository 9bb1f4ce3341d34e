package app.api;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * Switches the image view to FIT_CENTER for images wider than 1.77:1 and otherwise keeps the crop.
 */
public final class ImageFitListener implements ti.g_2<Drawable> {
    public final ImageView imageView;

    public ImageFitListener(ImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public final boolean i(Object resource, Object model, ui.j_2 target, ci.a_2 dataSource) {
        Drawable drawable = (Drawable) resource;
        // The cast forces floating-point division. For example, 1920x1080 gives about 1.778, which
        // is above 1.77 and so is fitted.
        if (drawable.getIntrinsicWidth() / (double) drawable.getIntrinsicHeight() > 1.77) {
            imageView.setImageResource(0);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        }
        // Returns false, so the loaded drawable is still delivered to the view as usual.
        return false;
    }

    @Override
    public final boolean d(ei.r_2 e, Object model, ui.j_2 target) {
        return false;
    }
}
