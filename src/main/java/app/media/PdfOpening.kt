package app.media

import android.content.Context

/**
 * PdfUtils.openPdfFromUrl as the Kotlin screens call it, on the context: [onDownloadStart] runs
 * once the viewer has the file, [onDownloadFinish] when the download fails, and [onPdfReady]
 * with true when no viewer could open it, so the screen renders it itself.
 */
fun Context.openPdfFromUrl(
    url: String,
    onDownloadStart: () -> Unit,
    onDownloadFinish: () -> Unit,
    onPdfReady: (Boolean) -> Unit,
) = PdfUtils.openPdfFromUrl(this, url, onDownloadStart, onDownloadFinish, onPdfReady)
