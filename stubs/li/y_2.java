// Adapter: Glide's RoundedCorners (com.bumptech.glide.load.resource.bitmap.RoundedCorners, a final
// class) under its minified name: rounds the corners through Glide's TransformationUtils.
package li;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public class y_2 extends BitmapTransformation {
    private static final byte[] ID = "li.y_2.RoundedCorners".getBytes(StandardCharsets.UTF_8);
    private final int roundingRadius;

    /**
     * Unlike Glide's RoundedCorners, which rejects a radius of zero or less, this takes any
     * radius.
     */
    public y_2(int roundingRadius) {
        this.roundingRadius = roundingRadius;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return TransformationUtils.roundedCorners(pool, toTransform, roundingRadius);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof y_2 && ((y_2) o).roundingRadius == roundingRadius;
    }

    @Override
    public int hashCode() {
        return 31 * y_2.class.getName().hashCode() + roundingRadius;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID);
        messageDigest.update(ByteBuffer.allocate(4).putInt(roundingRadius).array());
    }
}
