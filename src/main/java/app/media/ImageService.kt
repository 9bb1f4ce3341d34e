package app.media

import android.content.Context
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads a remote image as a Drawable (the program logo) off the main thread, through Glide.
 */
class ImageService {

    /** The drawable, or the failure that stopped the load. */
    suspend fun getDrawableFromUrl(context: Context, url: String): Result<Drawable> =
        withContext(Dispatchers.IO) {
            runCatching { Glide.with(context).asDrawable().load(url).submit().get() }
        }
}
