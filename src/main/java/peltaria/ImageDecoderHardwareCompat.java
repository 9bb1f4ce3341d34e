/*
 * Sets an ImageDecoder to allocate its decoded bitmaps in hardware memory.
 */
package peltaria;

import android.graphics.ImageDecoder;

public final class ImageDecoderHardwareCompat {
    public static void useHardwareAllocator(ImageDecoder decoder) {
        decoder.setAllocator(ImageDecoder.ALLOCATOR_HARDWARE);
    }
}
