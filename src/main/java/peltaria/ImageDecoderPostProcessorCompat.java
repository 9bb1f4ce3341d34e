/*
 * Removes any post-processor from an ImageDecoder, so decoded images pass through unaltered.
 */
package peltaria;

import android.graphics.ImageDecoder;

public final class ImageDecoderPostProcessorCompat {
    public static void clearPostProcessor(ImageDecoder decoder) {
        decoder.setPostProcessor(null);
    }
}
