/*
 * Fetches a PDF from a URL into one fixed file in the app's private storage and then opens it in
 * an external viewer through a FileProvider content URI, reporting the outcome through caller
 * callbacks. The download's success and failure handlers are local Lambda classes that capture the
 * context, the file and the callbacks. renderPdfPages separately turns every page of a local PDF
 * into a full-size bitmap with PdfRenderer. Because the file name never changes, each call deletes
 * the file left by the previous one.
 */
package app.media;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.pdf.PdfRenderer;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import androidx.core.content.FileProvider;

import app.analytics.FileUtils;
import app.analytics.Logger;
import app.di2.MainApplication;

import com.valbemex.client.R;

import java.io.File;
import java.util.ArrayList;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PdfUtils {

    /**
     * onSuccess runs after the viewer activity is started, onDownloadFailed when the downloader
     * reports failure, and onError(true) when the viewer cannot be launched.
     */
    public static void openPdfFromUrl(final Context context, final String url, final Function0<Unit> onSuccess, final Function0<Unit> onDownloadFailed, final Function1<Boolean, Unit> onError) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(url, "url");

        File filesDir = MainApplication.instance.getFilesDir();
        File pdfDir = new File(filesDir, "download_pdf");
        if (!pdfDir.exists()) {
            // The result of mkdir is not checked; filesDir itself always exists, so only the
            // subfolder is created.
            pdfDir.mkdir();
        }
        final File localFile = new File(pdfDir, "download_pdf_local.pdf");
        // Removing the old copy makes the later exists check reflect only this download.
        if (localFile.exists()) { localFile.delete(); }

        final FileDownloader fileDownloader = new FileDownloader();
        // The download starts here; the handlers it reports to are assigned to onSuccess and
        // onFailure further down.
        fileDownloader.download(localFile, url);

        // Runs when the download succeeds; if the file is still missing, it returns without
        // calling any callback.
        final class OpenPdfAction extends Lambda implements Function0 {
            OpenPdfAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                final Function1<Boolean, Unit> dialogListener = onError;

                if (localFile.exists()) {
                    Uri uriForPDF;
                    try {
                        // The authority comes from a string resource and has to match the
                        // FileProvider declared for the app, or getUriForFile throws.
                        uriForPDF = FileProvider.getUriForFile(context,
                                context.getString(R.string.file_provider_name), localFile);
                    } catch (Exception e) {
                        Logger.logException(FileUtils.class.getName(), "Cannot get URI for PDF", e);
                        uriForPDF = null;
                    }
                    try {
                        // If the URI could not be built, this null check throws, and the generic
                        // catch below turns that into onError(true).
                        Intrinsics.checkNotNullExpressionValue(uriForPDF, "uriForPDF");
                        Intrinsics.checkNotNullParameter(context, "context");

                        Intent pdfInstance = new Intent("android.intent.action.VIEW");
                        pdfInstance.setDataAndType(uriForPDF, "application/pdf");
                        // The read grant lets the receiving viewer open the content URI; setFlags
                        // replaces any flags already on the intent.
                        pdfInstance.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                        context.startActivity(pdfInstance);
                        onSuccess.invoke();
                    } catch (ActivityNotFoundException e) {
                        Logger.logDebug(e.getMessage());
                        dialogListener.invoke(true);
                    } catch (Exception e) {
                        Logger.logDebug(e.getMessage());
                        dialogListener.invoke(true);
                    }
                }
                return Unit.INSTANCE;
            }
        }

        fileDownloader.onSuccess = new OpenPdfAction();
        // Forwards a failed download to onDownloadFailed; the existing file is not touched here.
        final class OnPdfError extends Lambda implements Function0 {
            OnPdfError() {
                super(0);
            }

            @Override
            public Object invoke() {
                onDownloadFailed.invoke();
                return Unit.INSTANCE;
            }
        }

        fileDownloader.onFailure = new OnPdfError();
    }


    /**
     * Returns one ARGB_8888 bitmap per page, each at the page's own width and height, all held in
     * memory at once. A 612 by 792 page, for example, takes 612 * 792 * 4 = about 1.9 MB. If
     * opening fails the list is empty; if a page fails the pages rendered so far are returned.
     */
    public static ArrayList<Bitmap> renderPdfPages(File pdfFile) {
        ParcelFileDescriptor fileDescriptor = null;
        PdfRenderer pdfRenderer = null;
        PdfRenderer.Page rendererPage = null;
        ArrayList<Bitmap> pages = new ArrayList<Bitmap>();

        try {
            fileDescriptor = ParcelFileDescriptor.open(pdfFile, ParcelFileDescriptor.MODE_READ_ONLY);
            pdfRenderer = new PdfRenderer(fileDescriptor);

            int index = 0;
            int pageCount = pdfRenderer.getPageCount();
            while(index < pageCount) {
                // PdfRenderer allows only one open page at a time, so each page is closed before
                // the next is opened.
                rendererPage = pdfRenderer.openPage(index);

                Bitmap page = Bitmap.createBitmap(rendererPage.getWidth(), rendererPage.getHeight(), Bitmap.Config.ARGB_8888);
                Intrinsics.checkNotNullExpressionValue(page, "createBitmap(rendererPag… Bitmap.Config.ARGB_8888)");
                // Null clip and null matrix render the whole page scaled to the bitmap.
                rendererPage.render(page, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                pages.add(page);

                rendererPage.close();
                // Clearing the reference stops the finally block from closing this page a second
                // time.
                rendererPage = null;
                ++index;
            }
        } catch (Exception e) {
            Logger.logDebug(e.getMessage());
        } finally {
            // Resources are closed in reverse order of opening: page, then renderer, then file
            // descriptor.
            try {
                if (rendererPage != null) {
                    rendererPage.close();
                }
                if (pdfRenderer != null) {
                    pdfRenderer.close();
                }
                if (fileDescriptor != null) {
                    fileDescriptor.close();
                }
            } catch (Exception e) {
                Logger.logDebug(e.getMessage());
            }
        }

        return pages;
    }
}
