package r6;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;

import coil.size.Dimension;
import coil.size.Size;
import coil.target.Target;
import coil.target.ViewTarget;
import coil.util.HardwareBitmapService;
import coil.util.SystemCallbacks;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.ArraysKt;

/**
 * The three fields hold different types depending on the constructor used. Each method casts them
 * to what its constructor stored, so a method called on an instance built by another constructor
 * throws ClassCastException.
 */
public final class n_2 implements ResourceTranscoder {
    public final Object y;
    public Object z;
    public Object A;

    public n_2(final String key) { super(); this.y = key; }

    public n_2(final String key, final String delegate) {
        super(); this.y = key; this.z = delegate;
    }

    public n_2(final BitmapPool key,
               final ResourceTranscoder delegate, final ResourceTranscoder policy) {
        super(); this.y = key; this.z = delegate; this.A = policy;}

    public n_2(final g6.f_2 key,
               final SystemCallbacks delegate) {
        super(); this.y = key; this.z = delegate;
        final int sdkInt=Build.VERSION.SDK_INT;
        // Below API 26, or when w6.a_2.a is set, this uses w6.g_2(false). APIs 26 and 27 use
        // w6.h_2, and later APIs use w6.g_2(true).
        if (sdkInt>= 26 && !w6.a_2.a) {
            this.A = (sdkInt != 26 && sdkInt != 27) ? new w6.g_2(true) : new w6.h_2();
        } else  this.A = new w6.g_2(false);
    }


    public static d_2 a(g_2 request, Throwable throwable) {
        Drawable errorDrawable;
        // A NullRequestDataException tries the K/J pair with M.l first. It falls back to the I/H pair with M.k
        // only when that gives null. Every other throwable uses the I/H pair directly.
        if (throwable instanceof coil.request.NullRequestDataException) {
            errorDrawable = request.M.l;
            errorDrawable = w6.b_2.b(request, request.K,
                    request.J, errorDrawable);
            if (errorDrawable == null) {
                errorDrawable = request.M.k;
                errorDrawable = w6.b_2.b(request, request.I, request.H, errorDrawable);
            }
        } else {
            errorDrawable = request.M.k;
            errorDrawable = w6.b_2.b(request, request.I, request.H, errorDrawable);
        }
        return new d_2(errorDrawable, request, throwable);
    }

    /**
     * Software configs and pre-26 devices always pass. HARDWARE passes only when request.q is set,
     * and, for a ViewTarget, not when its view is attached to a window without hardware
     * acceleration.
     */
    public static boolean b(g_2 request, Bitmap.Config config) {
        boolean softwareBitmap = Build.VERSION.SDK_INT < 26 || config != Bitmap.Config.HARDWARE;
        if (softwareBitmap) return true;
        if (!request.q) return false;
        final Target target = request.c;
        if (target instanceof ViewTarget) {
            View view = ((ViewTarget<?>) target).getView();
            if (view.isAttachedToWindow() && !view.isHardwareAccelerated()) return false;
        }
        return true;
    }

    /** Creates the {@link l_2} for a request and size. */
    public final l_2 c(final g_2 request, final Size size) {
        // request.g is kept only when isLegacy holds, b() accepts it and this.A accepts the size.
        // Otherwise ARGB_8888 is used.
        final boolean isLegacy = request.l.isEmpty()
                || ArraysKt.contains(w6.c_2.a, request.g);
        final Bitmap.Config writeType = isLegacy
                && b(request, request.g)
                && ((HardwareBitmapService) this.A).allowHardwareMainThread(size)
                ? request.g : Bitmap.Config.ARGB_8888;
        // request.v is used only when this.z (SystemCallbacks) is online. Otherwise the policy is 4.
        final int networkCachePolicy = ((SystemCallbacks) this.z).isOnline()
                ? request.v : 4;

        // An inexact size needs request.r, no entries in request.l, and any config other than
        // ALPHA_8.
        final boolean allowInexactSize = request.r
                && request.l.isEmpty()
                && writeType != Bitmap.Config.ALPHA_8;
        final int inSampleSize;
        // If either dimension is Dimension.Undefined, the value is forced to 2 instead of request.C.
        if (Intrinsics.areEqual(size.getWidth(), Dimension.Undefined.INSTANCE)
                || Intrinsics.areEqual(size.getHeight(), Dimension.Undefined.INSTANCE)) {
            inSampleSize = 2;
        } else inSampleSize = request.C;
        return new l_2(
                request.a,
                writeType,                      // Config.
                request.h,
                size,                           // Size.
                inSampleSize,
                w6.b_2.a(request),
                allowInexactSize,
                request.s,
                request.f_4,
                request.n,
                request.o,
                request.D,
                request.t,
                request.u,
                networkCachePolicy
        );
    }

    @Override
    public final Resource transcode(Resource input, Options size) {
        // A BitmapDrawable's bitmap is wrapped with y and passed to z. A GifDrawable input goes
        // unchanged to A. Any other drawable returns null.
        final Drawable drawable = (Drawable) input.get();
        if (drawable instanceof BitmapDrawable) return ((ResourceTranscoder) z).transcode(BitmapResource.obtain(((BitmapDrawable) drawable).getBitmap(), (BitmapPool) y), size);
        else if (drawable instanceof GifDrawable) return ((ResourceTranscoder) A).transcode(input, size);
        return null;
    }
}
