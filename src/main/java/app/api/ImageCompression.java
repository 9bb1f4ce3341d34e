package app.api;

import java.io.File;

/**
 * Image compression before upload (ImageCompressTask re-encodes a bitmap into a file).
 */
public final class ImageCompression {

    private ImageCompression() {
    }

    /**
     * Told once when compression ends: success is true when the file fits the size limit.
     */
    public interface Listener {
        void onCompressed(File file, boolean success);
    }
}
