/*
 * When run, hides the details fragment's progress bar and navigates to the web view screen. It
 * passes a WebViewFragmentArgs holding the manual PDF rendering flag. The fragment and the flag
 * are fixed at construction, so each run repeats the same navigation.
 */
package app.announcements;

import app.analytics.ViewUtils;

import androidx.appcompat.widget.l_2;

import com.valbemex.client.components.widget.TestableProgressBar;
import com.valbemex.client.osiris.announcements.ui.AnnouncementDetailsFragment;

import app.osiris.OsirisUiUtils;
import app.ui.binding.AnnouncementDetailsBinding;

import androidx.navigation.NavController;

/**
 * Hides the progress bar and opens the web view screen
 */
public final class PdfRenderRunnable implements Runnable {

    public PdfRenderRunnable(AnnouncementDetailsFragment fragment, boolean renderPdfManually) {
        this.fragment = fragment;
        this.renderPdfManually = renderPdfManually;
    }

    @Override
    public void run() {
        AnnouncementDetailsFragment fragment = this.fragment;
        AnnouncementDetailsBinding viewBinding = fragment.binding;
        // When the fragment has no view, its binding is null and null is passed to setVisible.
        ViewUtils.setVisible(viewBinding != null ? (TestableProgressBar) viewBinding.progressBar : null, false);
        NavController nav = l_2.n(fragment);
        WebViewFragmentArgs args = new WebViewFragmentArgs();
        // The key "shouldRenderPDFManually" must match the spelling that WebViewFragmentArgs reads
        // in its getter and in b().
        args.values.put("shouldRenderPDFManually", renderPdfManually);
        OsirisUiUtils.navigateSafely(nav, args);
    }

    public final AnnouncementDetailsFragment fragment;
    public final boolean renderPdfManually;
}
