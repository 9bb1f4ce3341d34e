package app.model2

import android.graphics.Bitmap

/**
 * Shared view of listable content: a key, a formatted title, an image reference and a bitmap
 * override.
 */
interface ContentItem {
    enum class TitleFormat {
        FULL_FORMAT,
        LONG_FORMAT,
        SHORT_FORMAT
    }
    val pK: String
    fun getTitle(format: TitleFormat): String
    val image: String
    val overrideImage: Bitmap?
}
