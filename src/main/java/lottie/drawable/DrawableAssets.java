/*
 * Holds asset lookup state for a drawable. The constructor takes the AssetManager from the
 * callback's view context. If the callback is not a View, it logs a warning and leaves assets
 * null, so images cannot load. The font maps start empty, and the default extension is ".ttf".
 */
package lottie.drawable;

import android.content.res.AssetManager;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.util.HashMap;

import com.airbnb.lottie.utils.Logger;

import com.airbnb.lottie.model.MutablePair;

public final class DrawableAssets {
    public final AssetManager assets;
    public final MutablePair<String> fontLoader = new MutablePair<>();
    public final HashMap fontMap = new HashMap();
    public final HashMap textMap = new HashMap();
    /**
     * Mutable, unlike the other fields.
     */
    public String fontExtension = ".ttf";

    public DrawableAssets(Drawable.Callback callback) {
        if (!(callback instanceof View)) {
            Logger.warning("LottieDrawable must be inside of a view for images to work.");
            this.assets = null;
            return;
        }
        this.assets = ((View) callback).getContext().getAssets();
    }
}
