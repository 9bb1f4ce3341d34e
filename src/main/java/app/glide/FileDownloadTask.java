package app.glide;

import android.os.AsyncTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads the file at the first URL it is given (a picked banner of a comment) into a temporary
 * file off the main thread, then hands the file to its listener on the main thread: null when the
 * download fails. A cancelled task tells the listener nothing.
 */
public final class FileDownloadTask extends AsyncTask<String, Void, File> {

    /** Told the downloaded file, or null when it could not be had. */
    public interface DownloadListener {
        void onImageProcessed(File file);
    }

    public final DownloadListener listener;

    public FileDownloadTask(DownloadListener listener) {
        this.listener = listener;
    }

    @Override
    protected File doInBackground(String... urls) {
        if (urls == null || urls.length == 0 || urls[0] == null) {
            return null;
        }
        HttpURLConnection connection = null;
        File file = null;
        try {
            connection = (HttpURLConnection) new URL(urls[0]).openConnection();
            if (connection.getResponseCode() / 100 != 2) {
                return null;
            }
            file = File.createTempFile("download", null);
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    if (isCancelled()) {
                        break;
                    }
                    out.write(buffer, 0, read);
                }
            }
            if (isCancelled()) {
                file.delete();
                return null;
            }
            return file;
        } catch (IOException | RuntimeException e) {
            if (file != null) {
                file.delete();
            }
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    @Override
    protected void onPostExecute(File file) {
        listener.onImageProcessed(file);
    }
}
