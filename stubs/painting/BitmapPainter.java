package painting;

import graphics.ImageBitmapWrapper;

/** Adapter: Compose's BitmapPainter under an invented name; see {@link k1.a_2}. */
public class BitmapPainter extends k1.a_2 {
    public BitmapPainter(ImageBitmapWrapper image) {
        super(image.image);
    }
}
