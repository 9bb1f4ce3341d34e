/*
 * Writes a bitmap to a file as JPEG, re-encoding at lower quality until the file fits a size limit
 * or quality reaches zero, and then passes the file and a success flag to the callback. The
 * constructor fixes the limit at 10000 KB. The callback runs after the stream is closed. It also
 * runs with false when the file cannot be opened, because that exception is caught and logged.
 */
package app.api;

import android.graphics.Bitmap;

import io.sentry.instrumentation.file.SentryFileOutputStream;

import app.media.upload.ImageUploadCallback;
import app.analytics.Logger;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public final class ImageCompressTask implements Runnable {
    public final File file;
    public final ImageCompression.Listener callback;

    public final Bitmap bitmap;

    public final int maxSizeKb;

    @Override
    public final void run() {
        boolean success = false;
        // Starts one above 100 so the decrement at the top of the loop makes the first pass encode
        // at quality 100.
        int quality = 100 + 1;

        FileOutputStream fileOutputStream = null;
        try {
            // Lower the JPEG quality step by step until the file fits the size limit
            do {
                // Each retry closes the previous pass's stream before the file is opened again,
                // and opening a FileOutputStream truncates what was written before.
                if (fileOutputStream != null) {
                    try {
                        fileOutputStream.close();
                    } catch (IOException e) {
                        Logger.logDebugWithTag("wd.s", "failed to close open file");
                        e.printStackTrace();
                    }
                }

                File file = this.file;
                quality--;
                fileOutputStream = SentryFileOutputStream.Factory.create(new FileOutputStream(file), file);

                this.bitmap.compress(Bitmap.CompressFormat.JPEG, quality, fileOutputStream);
            } while (((file.length() / 1024) > this.maxSizeKb) && (quality > 0));

            // Quality never drops below 0 because the loop stops at 0, so success depends on the
            // final size alone. Integer division means a 10000.9 KB file counts as 10000 and
            // passes.
            success = (this.file.length() / 1024) <= this.maxSizeKb && quality >= 0;
        } catch (FileNotFoundException e2) {
            Logger.logError("wd.s", "failed to save bitmap to given file: " + e2.getMessage());
        } finally {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException e3) {
                    Logger.logDebugWithTag("wd.s", "unable to close file: " + e3.getMessage());
                }
            }
        }

        this.callback.onCompressed(this.file, success);
    }

    public ImageCompressTask(Bitmap bitmap, ImageUploadCallback callback, File file) {
        this.file = file;
        this.bitmap = bitmap;
        this.maxSizeKb = 10000;
        this.callback = callback;
    }
}
