package app.analytics;

import android.content.ContentResolver;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Calendar;

import app.api.ImageUtils;
import app.api.ServiceLocator;
import app.di2.MainApplication;
import io.sentry.instrumentation.file.SentryFileOutputStream;

/**
 * Utility class to provide helper methods for file operations.
 */
public final class FileUtils {
    public static final int DEFAULT_VALUE = 0;

    /**
     * Throws so this static helper class is never instantiated.
     */
    public FileUtils() {
        throw new UnsupportedOperationException();
    }

    /**
     * Move the resized file to recoImages.
     * @param resizedFile The resized file.
     * @return The file in the new location.
     */
    public static File moveToRecoImages(File resizedFile) {
        // The name always ends in .gif whatever the source file is. Example: resizedP2p_1234.gif.
        String imageName = buildTimestampedName("resizedP2p", "gif");
        ImageUtils img = ServiceLocator.getService(ImageUtils.class);
        MainApplication app = MainApplication.instance;
        File destFile = new File(ImageUtils.getOrCreateDir(app, "recoImages"), imageName);

        // renameTo returns false when the source and destination are on different filesystems,
        // among other cases. The method then returns null and the file stays where it was.
        if (!resizedFile.renameTo(destFile)) {
            return null;
        }
        return destFile;
    }

    /**
     * Extracts the file extension from a file path.
     * @param filePath The full file path.
     * @return The extension without dot, or empty string if none found.
     */
    public static String getFileExtension(String filePath) {
        // A null path returns null. A path with no dot after its last separator returns "":
        // "a.b/c" gives "", "x.tar.gz" gives "gz", and "file." gives "".
        if (filePath == null) return null;
        int lastDot = filePath.lastIndexOf('.');
        int lastSlash = Math.max(filePath.lastIndexOf('/'), filePath.lastIndexOf('\\'));
        return (lastDot > lastSlash) ? filePath.substring(lastDot + 1) : "";
    }

    /**
     * Builds a timestamped filename.
     */
    public static String buildTimestampedName(String prefix, String extension) {
        // Two calls in the same millisecond with the same prefix produce the same name.
        long timestamp = Calendar.getInstance().getTimeInMillis();
        return prefix + "_" + timestamp + "." + extension;
    }

    /**
     * Checks whether the given URI-like string represents a PDF,
     * based on its file extension.
     * @param uriString URI string (e.g. file://...pdf or content://...pdf).
     * @return true if the file extension is "pdf"; false otherwise.
     */
    public static boolean isPdfUri(String uriString) {
        if (uriString == null || uriString.isEmpty()) {
            return false;
        }

        Uri uri = Uri.parse(uriString);
        // Only the last path segment is checked, so a query string is ignored. A URI with no path
        // segment gives a null extension and returns false.
        String ext = getFileExtension(uri == null ? null : uri.getLastPathSegment());
        return "pdf".equalsIgnoreCase(ext);
    }

    /**
     * Copies the contents from a content URI (e.g. from file picker)
     * into the provided destination file.
     * Uses the given ContentResolver (typically context.getContentResolver()).
     */
    public static void copyUriToFile(ContentResolver resolver, Uri uri, File destFile) throws IOException {
        // FileOutputStream creates or truncates destFile before the source is opened. A failed or
        // null source can therefore leave an empty file behind.
        try (FileOutputStream out = SentryFileOutputStream.Factory.create(new FileOutputStream(destFile), destFile)) {
            try (InputStream in = resolver.openInputStream(uri)) {
                // A null stream from the resolver copies nothing and raises no error.
                if (in != null) {
                    byte[] buffer = new byte[4096];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                    }
                }
            }
        } catch (IOException e) {
            // All IOExceptions are logged at debug level and rethrown, including a source that
            // cannot be found, so the caller can tell the copy failed.
            Logger.logDebugWithTag("ae.h", e.getMessage());
            throw e;
        }
    }
}
