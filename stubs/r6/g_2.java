package r6;

import android.content.Context;
import android.graphics.drawable.Drawable;

import coil.decode.Decoder;
import coil.request.ImageRequest;
import coil.size.Scale;

/** Adapter: coil.request.ImageRequest under its minified name, around the real request. */
public class g_2 implements q0.AdapterRef {
    public final coil.request.ImageRequest real;

    public g_2(coil.request.ImageRequest real) {
        this.real = real;
    }

    @Override
    public Object real() {
        return real;
    }

    /**
     * ImageRequest.Builder under its minified name: the fields the code sets, by R8's names (the
     * Builder's fields in declaration order): {@link #c} data, {@link #l} decoderFactory (its adapter),
     * {@link #D} placeholderResId, {@link #E} placeholderDrawable, {@link #F} errorResId,
     * {@link #G} errorDrawable, {@link #L} scale (the enum unboxed, ordinal + 1); {@link #b}
     * crossfade(true) (R8 dropped its constant argument) and {@link #a} build.
     */
    public static final class a_2 {
        private final Context context;
        private boolean crossfade;
        public Object c;
        public Object l;
        public int D;
        public Drawable E;
        public int F;
        public Drawable G;
        public int L;

        public a_2(Context context) {
            this.context = context;
        }

        /** crossfade(true) */
        public a_2 b() {
            crossfade = true;
            return this;
        }

        /** build */
        public g_2 a() {
            ImageRequest.Builder builder = new ImageRequest.Builder(context).data(c);
            if (l != null) {
                builder.decoderFactory((Decoder.Factory) q0.AdapterRef.unwrap(l));
            }
            if (E != null) {
                builder.placeholder(E);
            } else if (D != 0) {
                builder.placeholder(D);
            }
            if (G != null) {
                builder.error(G);
            } else if (F != 0) {
                builder.error(F);
            }
            if (L != 0) {
                builder.scale(Scale.values()[L - 1]);
            }
            if (crossfade) {
                builder.crossfade(true);
            }
            return new g_2(builder.build());
        }
    }
}
