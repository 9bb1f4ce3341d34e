/*
 * Sets an ImageDecoder to allocate its decoded bitmaps in ordinary software memory.
 */
package peltaria;

import android.graphics.ImageDecoder;

public final class ImageDecoderSoftwareCompat {
    public static void useSoftwareAllocator(ImageDecoder decoder) {
        decoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
    }
}
