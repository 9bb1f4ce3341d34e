/*
 * Fetches a drawable from a URL through the image service and keeps it on the view model when the
 * fetch succeeds, then raises the view model's flag.
 */
package newsfeed

import android.content.Context
import app.media.ImageService
import com.valbemex.client.osiris.newsfeed.viewmodel.OsirisContainerViewModel

/**
 * Loads the program logo drawable and then signals that loading has finished.
 */
suspend fun loadDrawableFromImageService(context: Context, logoUrl: String, viewModel: OsirisContainerViewModel) {
    val imageService = ImageService()
    val imageServiceResponse = imageService.getDrawableFromUrl(context, logoUrl)

    if (imageServiceResponse.isSuccess) {
        val programLogoDrawable = imageServiceResponse.getOrNull()
        viewModel.backgroundDrawable = programLogoDrawable
    }

    // The flag is raised whether or not the fetch succeeded.
    viewModel.flagState.value = true
}
