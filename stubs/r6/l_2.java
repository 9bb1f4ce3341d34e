// Adapter: Coil's Options under the name R8 gave it, as the copied request service r6.n_2 makes it: the scale and the
// three cache policies come unboxed (ordinal + 1); real is the library's Options.
package r6;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ColorSpace;

import coil.request.CachePolicy;
import coil.request.Options;
import coil.request.Parameters;
import coil.request.Tags;
import coil.size.Scale;
import coil.size.Size;

import okhttp3.Headers;

public final class l_2 implements q0.AdapterRef {
    public final Options real;

    public l_2(Context context, Bitmap.Config config, ColorSpace colorSpace, Size size, int scale,
               boolean allowInexactSize, boolean allowRgb565, boolean premultipliedAlpha, String diskCacheKey,
               Headers headers, Tags tags, Parameters parameters, int memoryCachePolicy, int diskCachePolicy,
               int networkCachePolicy) {
        this.real = new Options(context, config, colorSpace, size, Scale.values()[scale - 1], allowInexactSize,
                allowRgb565, premultipliedAlpha, diskCacheKey, headers, tags, parameters,
                CachePolicy.values()[memoryCachePolicy - 1], CachePolicy.values()[diskCachePolicy - 1],
                CachePolicy.values()[networkCachePolicy - 1]);
    }

    @Override
    public Object real() {
        return real;
    }
}
