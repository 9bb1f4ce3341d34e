package common

import android.content.res.Resources
import app.analytics.ViewUtils

/** This many dp in whole pixels for the display of resources. */
fun Float.dpToPx(resources: Resources): Int = ViewUtils.dpToPx(this, resources)

/**
 * A hash that is never negative, so it can pick a palette index; null and empty give 0.
 */
fun String?.hashStringOrEmpty(): Int = (this ?: "").hashCode() and Int.MAX_VALUE
