/*
 * Shows the terms of use, privacy policy or contact-us page in a WebView, chosen by the deep link
 * that opened the fragment. onResume stores that link in url, sets the app bar title and colour
 * from it, and then loads it unless a page is already present. showPageFadeIn reads the same url
 * and adds the top margin only for contact us.
 */
package com.valbemex.client.osiris.webViewFragments

import android.content.Intent
import android.net.Uri
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import app.osiris.OsirisUiUtils
import app.osiris.setWebViewTopMargin
import app.osiris.updateAppBar
import com.valbemex.client.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PrivacyTermsOfUseWebView : Hilt_PrivacyTermsOfUseWebView() {

    private var url = ""

    override fun configureWebView() {
        super.configureWebView()
        webView?.settings?.setSupportMultipleWindows(true)
    }

    override fun showPageFadeIn() {
        super.showPageFadeIn()
        if (url.contains("/contact_us")) {
            webView?.setWebViewTopMargin(topMargin = defaultAppBarHeight)
            webView?.requestLayout()
        }
    }

    override fun onResume() {
        // Without a deep-link intent in the arguments the URI is empty, so no title matches and
        // that empty URI is what gets loaded.
        val deepLinkUri = arguments?.getParcelable<Intent>(NavController.KEY_DEEP_LINK_INTENT)?.data ?: Uri.EMPTY
        url = deepLinkUri.toString()
        var resUrl = ""
        var appBarColor = ContextCompat.getColor(requireContext(), R.color.odstTextColor5)

        // Substring tests run in this order; a link that matches none leaves an empty title and
        // the default text colour.
        when {
            url.contains("/ilr_terms_of_use") -> resUrl = getString(R.string.web_content_terms_of_use_title_osiris)
            url.contains("/ilr_privacy_policy") -> resUrl = getString(R.string.web_content_privacy_title)
            url.contains("/contact_us") -> {
                resUrl = getString(R.string.contact_us_page_title)
                appBarColor = OsirisUiUtils.getAppBarColor()
            }
        }

        updateAppBar {
            setTitle(resUrl)
            setTitleColor(appBarColor)
        }

        super.onResume()
        // The page is loaded only when the web view has no page yet.
        if (webView?.url.isNullOrEmpty()) {
            loadPdfUrl(deepLinkUri)
        }
    }
}
