package r6;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ColorSpace;
import android.graphics.drawable.Drawable;

import androidx.activity.PrivateMembers;

import java.util.List;

import coil.decode.Decoder;
import coil.request.DefaultRequestOptions;
import coil.request.ImageRequest;
import coil.request.Parameters;
import coil.request.Tags;
import coil.size.Scale;
import coil.transform.Transformation;

import okhttp3.Headers;

/** Adapter: coil.request.ImageRequest under its minified name, around the real request. */
public class g_2 implements q0.AdapterRef {
    public final coil.request.ImageRequest real;

    public g_2(coil.request.ImageRequest real) {
        this.real = real;
        readFields();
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

    // The request's fields under R8's names (ImageRequest's fields in declaration order), as the copied request service
    // r6.n_2 reads them: the enums unboxed (ordinal + 1), the error and fallback drawables and ids the library keeps
    // private read from it, M the defaults (k error, l fallback).
    public Context a;
    public coil.target.Target c;
    public String f_4;
    public Bitmap.Config g;
    public ColorSpace h;
    public List<Transformation> l;
    public Headers n;
    public Tags o;
    public boolean q;
    public boolean r;
    public boolean s;
    public int t;
    public int u;
    public int v;
    public int C;
    public Parameters D;
    public Integer H;
    public Drawable I;
    public Integer J;
    public Drawable K;
    public Defaults M;

    private void readFields() {
        a = real.getContext();
        c = real.getTarget();
        f_4 = real.getDiskCacheKey();
        g = real.getBitmapConfig();
        h = real.getColorSpace();
        l = real.getTransformations();
        n = real.getHeaders();
        o = real.getTags();
        q = real.getAllowHardware();
        r = real.getAllowRgb565();
        s = real.getPremultipliedAlpha();
        t = real.getMemoryCachePolicy().ordinal() + 1;
        u = real.getDiskCachePolicy().ordinal() + 1;
        v = real.getNetworkCachePolicy().ordinal() + 1;
        C = real.getScale().ordinal() + 1;
        D = real.getParameters();
        H = PrivateMembers.field(real, "errorResId");
        I = PrivateMembers.field(real, "errorDrawable");
        J = PrivateMembers.field(real, "fallbackResId");
        K = PrivateMembers.field(real, "fallbackDrawable");
        M = new Defaults(real.getDefaults());
    }

    /** coil.request.DefaultRequestOptions under R8's field names: k error, l fallback. */
    public static final class Defaults {
        public final Drawable k;
        public final Drawable l;

        Defaults(DefaultRequestOptions real) {
            this.k = real.getError();
            this.l = real.getFallback();
        }
    }
}
