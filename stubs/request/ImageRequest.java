package request;

import android.content.Context;

import app.layout.sizing.Dimension;
import app.layout.sizing.FixedSizeResolver;

/**
 * Adapter: coil.request.ImageRequest under an invented name, a {@link r6.g_2}. Its Builder has
 * the fields the code sets (data, the size resolver, the scale as an unboxed enum: 1 FILL, 2 FIT)
 * and build gives the real request made from them.
 */
public final class ImageRequest extends r6.g_2 {
    ImageRequest(coil.request.ImageRequest real) {
        super(real);
    }

    public static final class Builder {
        private final Context context;
        public Object data;
        public Object sizeResolver;
        public Object resolvedLifecycle;
        public Object resolvedSizeResolver;
        public int resolvedScale;
        public int scale;

        public Builder(Context context) {
            this.context = context;
        }

        /** Drops what was resolved from an earlier configuration. */
        public void reset() {
            resolvedLifecycle = null;
            resolvedSizeResolver = null;
            resolvedScale = 0;
        }

        public ImageRequest build() {
            coil.request.ImageRequest.Builder real = new coil.request.ImageRequest.Builder(context).data(data);
            if (sizeResolver instanceof FixedSizeResolver) {
                app.layout.sizing.Size size = ((FixedSizeResolver) sizeResolver).size;
                real.size(new coil.size.Size(dimension(size.width), dimension(size.height)));
            }
            if (scale != 0) {
                real.scale(scale == 1 ? coil.size.Scale.FILL : coil.size.Scale.FIT);
            }
            return new ImageRequest(real.build());
        }

        private static coil.size.Dimension dimension(Dimension dimension) {
            if (dimension instanceof Dimension.Pixels) {
                return new coil.size.Dimension.Pixels(((Dimension.Pixels) dimension).px);
            }
            return coil.size.Dimension.Undefined.INSTANCE;
        }
    }
}
