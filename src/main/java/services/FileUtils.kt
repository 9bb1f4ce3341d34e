package services

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.api.ImageUtils
import app.api.PromoProduct
import java.io.File

/**
 * The recognition flow's attachment files, as a service (ServiceLocator): the file a camera capture
 * is written to, and the copies of picked or captured media in the reco images folder, which
 * ImageUtils makes and clears.
 */
class FileUtils : PromoProduct() {

    /** The one file a photo or video capture writes to, in the app's private files. */
    fun getDefaultImageName(context: Context?): File =
        File(requireNotNull(context).filesDir, "recognition_capture.jpg")

    /** Clears the copies an earlier pick or capture left in the reco images folder. */
    fun removeCapturedPhotoVideo(context: Context) = ImageUtils.clearRecoImages(context)

    /** Whether the result came back with the media itself (a pick from storage). */
    fun mediaRetrievedFromExternalStorage(data: Intent?): Boolean = ImageUtils.hasMediaData(data)

    /** The picked media copied (images resized) into the reco images folder. */
    fun imageFileFromMediaResult(context: Context, data: Intent?): File? =
        ImageUtils.getFileFromIntent(context, data)

    /** The media at the URI copied (images resized) into the reco images folder. */
    fun copyImageFileFromUri(context: Context, uri: Uri): File? = ImageUtils.copyUriToFile(context, uri)
}
