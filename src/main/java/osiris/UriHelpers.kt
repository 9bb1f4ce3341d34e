package osiris

import android.net.Uri
import app.di2.MainApplication

/**
 * This string as an absolute URI: one with a scheme stays as it is; a path (with its query) is put
 * under the program's domain.
 */
fun String.buildAbsoluteUri(): Uri {
    val uri = Uri.parse(this)
    if (uri.isAbsolute) {
        return uri
    }
    return Uri.parse(MainApplication.buildBaseUrl()).buildUpon()
        .encodedPath("/" + (uri.encodedPath ?: "").trimStart('/'))
        .encodedQuery(uri.encodedQuery)
        .build()
}
