package localization

import app.locale.LocaleManager
import java.util.Locale

/**
 * The locale that dates and numbers are shown in: the one the member chose and saved.
 */
object LocaleUtils {
    @JvmStatic
    fun getLocale(): Locale = LocaleManager.getSavedLocale()
}
