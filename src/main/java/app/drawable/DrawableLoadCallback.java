/*
 * Receives the placeholder, the loaded drawable or the error drawable as a drawable load proceeds.
 */
package app.drawable;

import android.graphics.drawable.Drawable;

public interface DrawableLoadCallback {
    void onLoadSucceeded(Drawable bitmapDrawable);

    void onLoadFailed(Drawable errorDrawable);

    void onLoadStarted(Drawable placeholderDrawable);
}
