package app.media.upload;

import java.io.File;

/**
 * Told the outcome of writing an image to a file: the file and whether it was written.
 */
public interface FileResultListener {
    void onResult(File file, boolean success);
}
