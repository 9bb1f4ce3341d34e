/*
 * Holds image assets for an animation. The constructor makes sure the images folder ends with a
 * slash. It keeps the application context when the callback is a View, and null otherwise.
 * setBitmap replaces an asset's bitmap under a lock that every instance shares.
 */
package lottie.drawable;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import com.airbnb.lottie.LottieImageAsset;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.Map;

@Instrumented
public final class ImageAssets {
    /**
     * Static, so a single lock serialises setBitmap across all instances.
     */
    public static final Object lock = new Object();

    public final Context context;
    public final String imagesFolder;
    public final Map<String, LottieImageAsset> images;

    public ImageAssets(Drawable.Callback callback, String imagesFolder, Map<String, LottieImageAsset> images) {
        // For example, "images" becomes "images/" and "images/" stays unchanged. A null or empty
        // folder is kept as it is.
        if (!TextUtils.isEmpty(imagesFolder) && imagesFolder.charAt(imagesFolder.length() - 1) != '/') {
            this.imagesFolder = imagesFolder + '/';
        } else {
            this.imagesFolder = imagesFolder;
        }

        this.images = images;

        if (callback instanceof View) {
            // Keeps the application context, not the view's own context.
            this.context = ((View) callback).getContext().getApplicationContext();
        } else {
            this.context = null;
        }
    }

    public final void setBitmap(String key, Bitmap bitmap) {
        synchronized (lock) {
            // The key must be present in images, because the lookup result is dereferenced
            // directly.
            images.get(key).setBitmap(bitmap);
        }
    }
}
