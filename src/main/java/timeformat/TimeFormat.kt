package timeformat

import android.content.res.Resources
import app.osiris.reformatDateWithLocale as reformatWithPattern

/** The form in which the newsfeed service sends an event's date. */
const val EVENT_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss'Z'"

/**
 * An event date in the short display pattern of the current locale; "" when it cannot be read.
 */
fun reformatDateWithLocale(resources: Resources, date: String): String =
    resources.reformatWithPattern(date, EVENT_DATE_FORMAT)
