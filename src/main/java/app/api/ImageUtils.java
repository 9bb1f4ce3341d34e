/*
 * Turns picked or captured media into files in the app's private storage and shows the
 * media-source dialogs. copyUriToFile and getFileFromIntent are the entry points. Videos and GIFs
 * are copied through FileUtils. Other images go through compressToFile, which decodes the stream,
 * shrinks it by a power of two to fit the screen's longer side, rotates it by its EXIF orientation
 * and re-encodes it at quality 80. Results land in the "recoImages" folder under the files
 * directory, and clearRecoImages empties that folder. The two dialog methods add capture, library
 * and GIF buttons based on camera hardware, a caller flag and the giphyEnabled setting.
 */
package app.api;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.MimeTypeMap;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.di2.MainApplication;
import android.media.ExifInterface;
import androidx.activity.result.ActivityResultLauncher;
import app.analytics.FileUtils;
import app.analytics.Logger;
import app.analytics.ViewUtils;

import com.valbemex.client.R;
import com.valbemex.client.components.dialog.BaseFragmentDialog;
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import io.sentry.instrumentation.file.SentryFileOutputStream;

import kotlin.io.FilesKt;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Date;

@Instrumented
public final class ImageUtils extends PromoProduct {

    /**
     * Returns true when the intent carries a data URI, a "data" extra or an EXTRA_STREAM
     * parcelable. A null intent, or one with neither data nor extras, gives false.
     */
    public static boolean hasMediaData(Intent intent) {
        if (intent == null) {
            return false;
        }
        Bundle extras = intent.getExtras();
        Uri data = intent.getData();

        // Returning here guarantees extras is non-null in the check below whenever data is null,
        // because the || stops at a non-null data.
        if (data == null && extras == null) {
            return false;
        }

        return data != null ||
                extras.containsKey("data") ||
                intent.getParcelableExtra(Intent.EXTRA_STREAM) != null;
    }


    /**
     * Deletes the contents of the reco images folder, keeping the folder itself
     */
    public static void clearRecoImages(Context context) {
        // listFiles gives null if the folder cannot be read or created, and in that case nothing
        // is deleted.
        File[] files = getOrCreateDir(context, "recoImages").listFiles();
        if (files != null) {
            for (File file : files) {
                FilesKt.deleteRecursively(file);
            }
        }
    }

    /**
     * Creates an empty private file named tmp_ plus the current milliseconds plus .jpg through
     * openFileOutput. It then finds that file by scanning MainApplication.instance's files
     * directory and marks it for deletion when the VM exits. Returns null if the scan does not
     * find the name. Two calls in the same millisecond get the same name, and openFileOutput
     * truncates the file.
     */
    public static File createTempImageFile(Context context) throws IOException {
        String fileName = "tmp_" + new Date().getTime() + ".jpg";
        context.getApplicationContext().openFileOutput(fileName, Context.MODE_PRIVATE).close();

        File filesDirectory = MainApplication.instance.getFilesDir();
        File file = null;
        File[] listOfFiles = filesDirectory.listFiles();
        if (listOfFiles != null) {
            for (File f : listOfFiles) {
                if (f.getName().equals(fileName)) {
                    file = f;
                    break;
                }
            }
        }
        if (file != null) {
            file.deleteOnExit();
        }

        return file;
    }

    /**
     * Maps the EXIF orientation tag to degrees for rotateBitmap: 6 gives 90, 3 gives 180 and 8
     * gives 270. Any other code, including the mirrored ones, gives 0.
     */
    public static int readExifRotation(Context context, Uri uri) {
        // Avoid rotating image down/sideways if not able to fetch exif info
        int orientation = 1;
        // The try-with-resources closes the stream. An unopenable URI or unreadable EXIF data is
        // logged and leaves orientation at 1.
        try (InputStream input = context.getContentResolver().openInputStream(uri)) {

            if (input != null) {
                ExifInterface exif = new ExifInterface(input);
                orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 1);
            }

        } catch (IOException e) {
            Logger.logDebug(e.getMessage());
        }

        // EXIF orientation codes
        switch (orientation) {
            case 6: return 90;
            case 3: return 180;
            case 8: return 270;
            default:
                break;
        }

        return 0;
    }

    /**
     * Decodes the whole image at full size, shrinks it with scaleBitmap and then rotates it by
     * EXIF. readExifRotation opens the URI a second time. Returns null when the URI cannot be
     * opened.
     */
    public static Bitmap decodeScaledBitmap(Uri uri, Context context, int width, int height) {

        InputStream input = null;

        try {
            input = context.getContentResolver().openInputStream(uri);

            InputStream bitmapInput = new BufferedInputStream(input);

            Bitmap decodedBitmap = BitmapFactoryInstrumentation.decodeStream(bitmapInput);
            Bitmap scaledBitmap = scaleBitmap(decodedBitmap, width, height);
            // Rotation comes after scaling, so the width and height bounds apply to the unrotated
            // image. After a 90 or 270 turn, the two sides swap.
            int rotationDegrees = readExifRotation(context, uri);
            scaledBitmap = rotateBitmap(rotationDegrees, scaledBitmap);

            return scaledBitmap;

        } catch (FileNotFoundException e) {
            e.printStackTrace();
            Logger.logDebugWithTag("wd.s", e.toString());
        } finally {
            // Only the raw stream is closed, and errors while closing are ignored.
            if (input != null) {
                try {
                    input.close();
                } catch (Exception e2) {
                }
            }
        }

        return null;
    }


    /**
     * Get selected directory or create a new one if directory does not exist
     */
    public static File getOrCreateDir(Context context, String folder) {
        File dir = new File(context.getFilesDir(), folder);

        if (!dir.exists()) {
            // The result of mkdirs is not checked, so callers receive the File even if it could
            // not be created.
            dir.mkdirs();
        }

        return dir;
    }

    /**
     * Builds a horizontal dialog whose clicks go to a MediaPickerDialogListener that holds the
     * three launchers, the activity and the capture file URI. Buttons are added in the order
     * capture, library, GIF. Each appears only when its condition holds, so the dialog can end up
     * with no buttons.
     */
    public static void showImageSourceDialog(FragmentActivity fragmentActivity,
                                             boolean libraryEnabled,
                                             FragmentManager fragmentManager,
                                             ActivityResultLauncher captureImage,
                                             ActivityResultLauncher selectFromLibrary,
                                             ActivityResultLauncher createGif,
                                             Uri fileUri) {
        MediaPickerDialogListener callbacks = new MediaPickerDialogListener(
                captureImage,
                fileUri,
                selectFromLibrary,
                fragmentActivity,
                createGif);

        BaseFragmentDialog dialog = BaseFragmentDialog.newInstance(callbacks, null);

        dialog.message = fragmentActivity.getString(R.string.media_dialog_image_source_title);
        dialog.orientation = BaseFragmentDialog.Orientation.HORIZONTAL;

        if (fragmentActivity.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)) {
            dialog.addButton(R.string.media_dialog_capture_image);
        }

        if (libraryEnabled) {
            dialog.addButton(R.string.media_dialog_library);
        }

        // The GIF button depends on a remote setting that defaults to false when absent.
        if (MainApplication.settings.optBoolean("giphyEnabled", false)) {
            dialog.addButton(R.string.media_dialog_gif);
        }

        dialog.show(fragmentManager, "com.valbemex.client.components.dialog.BaseFragmentDialog");
    }

    /**
     * Writes the image into recoImages under a timestamped name built from the given extension.
     * png and webp keep their format and gif is copied without re-encoding. Any other extension is
     * encoded as JPEG but keeps that extension in the name, so "heic" gives JPEG data in a .heic
     * file. Returns the File, or null when compressToFile reports failure.
     */
    public static File saveResizedImage(Context context, String fileExtension,
                                        Uri mediaUri, ContentResolver resolver) throws IOException {

        String newFileName = FileUtils.buildTimestampedName("resizedP2p", fileExtension);

        File dir = new File(getOrCreateDir(context, "recoImages"), newFileName);

        boolean hasImageCopiedSuccessfully;
        switch (fileExtension) {
            case "png":
                hasImageCopiedSuccessfully =
                        compressToFile(context, mediaUri, Bitmap.CompressFormat.PNG, dir);
                break;
            case "webp":
                hasImageCopiedSuccessfully =
                        compressToFile(context, mediaUri, Bitmap.CompressFormat.WEBP, dir);
                break;
            case "gif":
                FileUtils.copyUriToFile(resolver, mediaUri, dir);
                hasImageCopiedSuccessfully = true;
                break;
            // The gif branch always counts as success; only the compress branches can produce
            // null.
            default:
                hasImageCopiedSuccessfully =
                        compressToFile(context, mediaUri, Bitmap.CompressFormat.JPEG, dir);
                break;
        }

        return hasImageCopiedSuccessfully ? dir : null;
    }

    /**
     * Only 90, 180 and 270 rotate; any other value returns the same bitmap. On success the input
     * bitmap is recycled, so callers must use only the returned one. On OutOfMemoryError the
     * original is returned unrotated and still usable.
     */
    public static Bitmap rotateBitmap(int rotationInDegrees, Bitmap bitmap) {
        Matrix matrix = new Matrix();
        Bitmap returnedBitmap = bitmap;

        switch (rotationInDegrees) {
            case 90:
            case 180:
            case 270:
                matrix.setRotate(rotationInDegrees);

                // rotate based on exif value
                try {
                    returnedBitmap = Bitmap.createBitmap(
                            bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                    // Recycling comes after createBitmap, so the source is still valid while the
                    // rotated copy is drawn.
                    bitmap.recycle();
                } catch (OutOfMemoryError e) {
                    e.printStackTrace();
                    return bitmap;
                }
                break;
            default:
                // no rotation needed
        }

        return returnedBitmap;
    }

    /**
     * Picks an extension in three steps: from the resolver's MIME type, then from the URI's
     * mimeType query parameter, then from the last path part of the URI string. Video content is
     * copied unchanged into recoImages and everything else goes through saveResizedImage. Returns
     * null for a null URI.
     */
    public static File copyUriToFile(Context context, Uri contentUri) throws IOException {
        File dir = null;

        if (contentUri == null) {
            return dir;
        }

        ContentResolver resolver = context.getContentResolver();

        String mimeType = resolver.getType(contentUri);
        MimeTypeMap mimeTypeMap = MimeTypeMap.getSingleton();
        String mediaExtension = mimeTypeMap.getExtensionFromMimeType(mimeType);
        if (mediaExtension == null) {
            String contentUriMimeType = contentUri.getQueryParameter("mimeType");
            mediaExtension = mimeTypeMap.getExtensionFromMimeType(contentUriMimeType);

            if (mediaExtension == null) {
                mediaExtension = FileUtils.getFileExtension(
                        new File(String.valueOf(contentUri)).getName());
            }
        }

        // Video detection uses only the resolver's MIME type and not the fallbacks. A video whose
        // type appears only in the query parameter takes the image branch.
        boolean isVideo = mimeType != null && (mimeType.toLowerCase().startsWith("video"));

        String newFileName;
        if (isVideo) {

            newFileName = FileUtils.buildTimestampedName("p2p", mediaExtension);
            File file = new File(getOrCreateDir(context, "recoImages"), newFileName);

            FileUtils.copyUriToFile(resolver, contentUri, file);
            return file;

        } else if (mediaExtension.equals("")) {
            return saveResizedImage(context, "jpg", contentUri, resolver);
        } else {
            return saveResizedImage(context, mediaExtension, contentUri, resolver);
        }
    }


    /** Whether the file behind the URI is a video, by the MIME type its extension names. */
    public final boolean isVideoFile(Uri uri) {
        // The extension comes from the URI text, so a content URI without one yields an empty
        // extension, no MIME type and false.
        String extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
        String mimeType = extension == null ? null : MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase());
        return mimeType != null && mimeType.startsWith("video");
    }

    /**
     * Prefers the intent's data URI and falls back to EXTRA_STREAM. An intent with only a "data"
     * extra passes hasMediaData but leaves mediaUri null, so copyUriToFile returns null.
     */
    public static File getFileFromIntent(Context context, Intent intent) throws IOException {
        if (!hasMediaData(intent)) return null;

        Uri mediaUri = intent.getData();
        if (mediaUri == null) {
            mediaUri = intent.getParcelableExtra(Intent.EXTRA_STREAM);
        }

        return copyUriToFile(context, mediaUri);
    }

    /**
     * Decodes the source bounded by the screen's longer side in both directions, writes it in the
     * given format at quality 80 and returns what compress reported. For example, with a 1080x2400
     * screen the bound is 2400, and a 4000x3000 photo is halved to 2000x1500. The destination is
     * opened before decoding, so a failed decode leaves an empty file and returns false. The
     * stream is closed in every case.
     */
    public static boolean compressToFile(Context context, Uri sourceUri,
                                         Bitmap.CompressFormat compressFormat, File destinationFile)
                                         throws IOException {

        int[] screenSize = ViewUtils.getScreenSize(context);
        int maxSize = Math.max(screenSize[0], screenSize[1]);
        FileOutputStream fileOutputStream =
                SentryFileOutputStream.Factory.create(new FileOutputStream(destinationFile), destinationFile);
        boolean compressed = false;
        try {
            Bitmap newBitmap = decodeScaledBitmap(sourceUri, context, maxSize, maxSize);
            if (newBitmap != null) {
                // For PNG the quality value is ignored by the lossless encoder.
                compressed = newBitmap.compress(compressFormat, 80, fileOutputStream);
            }
            fileOutputStream.flush();
        } finally {
            fileOutputStream.close();
        }

        return compressed;
    }

    /**
     * Passing -1 for either bound skips scaling. An oversized bitmap is shrunk by the smallest
     * power of two that brings both sides within the bounds. This keeps the aspect ratio but can
     * land well under the bounds: 2500x1000 with bounds 2400 uses factor 2 and becomes 1250x500.
     * The original bitmap is not recycled here.
     */
    public static Bitmap scaleBitmap(Bitmap bitmap, int width, int height) {

        if (bitmap == null) return null;

        final boolean scalingRequired = width != -1 && height != -1;
        if (scalingRequired) {
            if (bitmap.getWidth() > width || bitmap.getHeight() > height) {
                final int originalWidth = bitmap.getWidth();
                final int originalHeight = bitmap.getHeight();
                int inSampleSize = 1;

                // Doubles the factor until both integer-divided sides fit. For 5000x3000 with
                // bounds 1200, the factor goes 1, 2, 4 and the result is 1250x750... no, it goes
                // to 8 (625x375), since 1250 still exceeds 1200.
                while ((originalHeight / inSampleSize) > height || (originalWidth / inSampleSize) > width) {
                    inSampleSize *= 2;
                }

                bitmap = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth() / inSampleSize, bitmap.getHeight()
                        / inSampleSize, true);
            }
        }

        return bitmap;
    }

    /**
     * Uses the same button rules as showImageSourceDialog, but clicks go to a MediaDialogListener
     * built from mediaType, the activity and the bundle.
     */
    public static void showPickerDialog(Activity activity, int mediaType, boolean showSelectFromLibrary, Bundle bundle, FragmentManager supportFragmentManager) {
        MediaDialogListener callbacks = new MediaDialogListener(mediaType, activity, bundle);
        BaseFragmentDialog dialog = BaseFragmentDialog.newInstance(callbacks, null);

        dialog.message = activity.getString(R.string.media_dialog_image_source_title);
        dialog.orientation = BaseFragmentDialog.Orientation.HORIZONTAL;

        if (activity.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)) {
            dialog.addButton(R.string.media_dialog_capture_image);
        }

        if (showSelectFromLibrary) {
            dialog.addButton(R.string.media_dialog_library);
        }

        boolean enableGiphy = MainApplication.settings.optBoolean("giphyEnabled", false);
        // The GIF button is withheld when mediaType is 2, even with the setting on.
        if (enableGiphy && mediaType != 2) {
            dialog.addButton(R.string.media_dialog_gif);
        }

        dialog.show(supportFragmentManager, "com.valbemex.client.components.dialog.BaseFragmentDialog");
    }

}
