package graphics;

import android.graphics.Bitmap;

import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;
import androidx.compose.ui.graphics.ImageBitmap;

/** Adapter: Compose's AndroidImageBitmap under an invented name: the real ImageBitmap of a Bitmap. */
public final class ImageBitmapWrapper {
    public final ImageBitmap image;

    public ImageBitmapWrapper(Bitmap bitmap) {
        this.image = AndroidImageBitmap_androidKt.asImageBitmap(bitmap);
    }
}
