/*
 * A load callback that also supplies the placeholder a crossfade starts from.
 */
package app.animation2;

import android.graphics.drawable.Drawable;

import app.drawable.DrawableLoadCallback;

public interface DrawableHost extends DrawableLoadCallback {

	Drawable getPlaceholder();
}
