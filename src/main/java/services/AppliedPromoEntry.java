package services;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import app.analytics.Logger;
import app.media.upload.FileResultListener;

/**
 * Writes a picked image as JPEG into a file off the main thread, then tells the listener on the
 * main thread whether it was written.
 */
public final class AppliedPromoEntry extends AsyncTask<Void, Void, Boolean> {
    public final Bitmap bitmap;
    public final FileResultListener listener;
    public final File file;

    public AppliedPromoEntry(Bitmap bitmap, FileResultListener listener, File file) {
        this.bitmap = bitmap;
        this.listener = listener;
        this.file = file;
    }

    @Override
    protected Boolean doInBackground(Void... voids) {
        try (FileOutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            Logger.logError("services.AppliedPromoEntry", "failed to save bitmap to given file: " + e.getMessage());
            return false;
        }
    }

    @Override
    protected void onPostExecute(Boolean written) {
        listener.onResult(file, written);
    }
}
