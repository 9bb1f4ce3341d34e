// Adapter: Glide's DrawableCrossFadeFactory (com.bumptech.glide.request.transition.
// DrawableCrossFadeFactory) under its minified name, built from (duration, cross-fade enabled).
package vi;

import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;

public class a_2 extends DrawableCrossFadeFactory {
    public a_2(int duration, boolean isCrossFadeEnabled) {
        super(duration, isCrossFadeEnabled);
    }
}
