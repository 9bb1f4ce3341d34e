package task;

import android.view.View;

import app.media.PdfUtils;

import com.valbemex.client.activity.WebViewActivity;

import java.io.File;

/**
 * A runnable posted to a web view screen's UI thread. Kind 1 is the PDF download's no-viewer
 * step: the downloaded file's pages show in the screen's page list (as WebViewActivity's own
 * no-viewer callback does).
 */
public final class SetFlagAction implements Runnable {
    public final WebViewActivity.ValbemexWebViewClient host;
    public final int kind;
    public final PdfUtils pdfUtils;

    public SetFlagAction(WebViewActivity.ValbemexWebViewClient host, int kind, PdfUtils pdfUtils) {
        this.host = host;
        this.kind = kind;
        this.pdfUtils = pdfUtils;
    }

    @Override
    public void run() {
        if (kind == 1) {
            WebViewActivity activity = host.activity;
            activity.pdfImagesRecycler.setVisibility(View.VISIBLE);
            activity.imagesAdapter.submitList(PdfUtils.renderPdfPages(new File(new File(activity.getFilesDir(), "download_pdf"), "download_pdf_local.pdf")));
        }
    }
}
