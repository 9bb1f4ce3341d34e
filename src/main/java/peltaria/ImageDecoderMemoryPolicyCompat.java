/*
 * Asks an ImageDecoder to save memory, possibly at some cost in image quality.
 */
package peltaria;

import android.graphics.ImageDecoder;

public final class ImageDecoderMemoryPolicyCompat {
    public static void useLowRamMemoryPolicy(ImageDecoder decoder) {
        decoder.setMemorySizePolicy(ImageDecoder.MEMORY_POLICY_LOW_RAM);
    }
}
