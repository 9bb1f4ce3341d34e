// Stand-in: Lottie's BaseLayer as its in/out animation listener reads it (package-private there): the in/out animation (progress), whether the layer shows (complete) and the drawable to redraw.
package app.progress;

import android.graphics.drawable.Drawable;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;

public class ProgressHost {
    public final BaseKeyframeAnimation<?, Float> progress;
    public final Drawable drawable;
    public boolean complete = true;

    public ProgressHost(BaseKeyframeAnimation<?, Float> progress, Drawable drawable) {
        this.progress = progress;
        this.drawable = drawable;
    }
}
