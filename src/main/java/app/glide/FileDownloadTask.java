package app.glide;

import android.os.AsyncTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/**
 * Downloads a picked GIF (the banner picker's URL) into a temporary file off the main thread and
 * hands the file to the screen that started it, or null when the download failed. The screens
 * name their side of it three ways: the recognition screen as Listener, the comment screen as
 * DownloadListener, the profile as Callback; each then moves the file where it keeps images.
 */
public final class FileDownloadTask extends AsyncTask<String, Void, File> {

    public interface Listener {
        void onImageResized(File file);
    }

    public interface DownloadListener {
        void onImageProcessed(File file);
    }

    public interface Callback {
        void onImageFileSelected(File file);
    }

    private final Object listener;

    public FileDownloadTask(Object listener) {
        this.listener = listener;
    }

    @Override
    protected File doInBackground(String... urls) {
        if (urls == null || urls.length == 0 || urls[0] == null) {
            return null;
        }
        String url = urls[0];
        String path = url.contains("?") ? url.substring(0, url.indexOf('?')) : url;
        int dot = path.lastIndexOf('.');
        String extension = dot >= 0 && path.length() - dot <= 5 ? path.substring(dot) : ".gif";
        File file = null;
        try {
            file = File.createTempFile("download", extension);
            try (InputStream in = new URL(url).openStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    if (isCancelled()) {
                        file.delete();
                        return null;
                    }
                    out.write(buffer, 0, read);
                }
            }
            return file;
        } catch (Exception e) {
            if (file != null) {
                file.delete();
            }
            return null;
        }
    }

    @Override
    protected void onPostExecute(File file) {
        if (listener instanceof Listener) {
            ((Listener) listener).onImageResized(file);
        } else if (listener instanceof DownloadListener) {
            ((DownloadListener) listener).onImageProcessed(file);
        } else if (listener instanceof Callback) {
            ((Callback) listener).onImageFileSelected(file);
        }
    }
}
