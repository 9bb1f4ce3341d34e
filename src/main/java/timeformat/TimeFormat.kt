package timeformat

import android.content.res.Resources
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/** The form in which the newsfeed service sends an event's date. */
const val EVENT_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss'Z'"

/**
 * A date sent in the given form, shown in the short display pattern ("MMM dd, yy") of the
 * resources' locale; "" when it cannot be read.
 */
fun reformatDateWithLocale(resources: Resources, date: String, format: String = EVENT_DATE_FORMAT): String = try {
    val locale = resources.configuration.locales[0]
    DateTimeFormatter.ofPattern("MMM dd, yy", locale)
        .format(LocalDateTime.parse(date, DateTimeFormatter.ofPattern(format, locale)))
} catch (_: Exception) {
    ""
}
