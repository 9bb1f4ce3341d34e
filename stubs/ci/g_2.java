// Adapter: Glide's MultiTransformation (com.bumptech.glide.load.MultiTransformation) under its
// minified name, for bitmaps.
package ci;

import android.graphics.Bitmap;

import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.Transformation;

public class g_2 extends MultiTransformation<Bitmap> {
    @SafeVarargs
    public g_2(Transformation<Bitmap>... transformations) {
        super(transformations);
    }
}
