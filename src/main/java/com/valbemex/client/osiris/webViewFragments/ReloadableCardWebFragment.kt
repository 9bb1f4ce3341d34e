/*
 * Shows a reloadable-card page in a WebView, where back steps through web history before leaving
 * the fragment. onCreate fixes cardUrl from the navigation argument or a default. onViewCreated
 * then loads it and registers the back callback, and onResume sets the app bar title.
 * ReloadableCardWebClient sends links whose host lacks the program domain to IntentNavigator
 * instead of the WebView.
 */
package com.valbemex.client.osiris.webViewFragments

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.analytics.AppLogger
import app.api.IntentNavigator
import app.di2.MainApplication
import app.osiris.setWebViewTopMargin
import app.osiris.updateAppBar
import app.webview.ReloadableCardWebFragmentArgs
import com.valbemex.client.R
import com.valbemex.client.osiris.common.WebViewFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ReloadableCardWebFragment : Hilt_ReloadableCardWebFragment() {

    companion object {
        const val DEFAULT_CODE = 0
    }

    private val args by navArgs<ReloadableCardWebFragmentArgs>()
    /**
     * Set in onCreate, which runs before onViewCreated and onResume read it.
     */
    private lateinit var cardUrl: String

    override fun showPageFadeIn() {
        super.showPageFadeIn()
        webView?.setWebViewTopMargin(topMargin = defaultAppBarHeight)
        webView?.requestLayout()
    }

    private fun navigateBack() {
        // Toolbar home and system back share this path: web history is tried first, then the
        // navigation back stack.
        if (webView?.canGoBack() == true) {
            webView?.goBack()
        } else {
            findNavController().popBackStack()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // A null uriData argument falls back to defaultCardUrl().
        cardUrl = args.uriData ?: defaultCardUrl()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            navigateBack()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        AppLogger.nullToEmpty(cardUrl)
        // -1 means the card has no title
        val titleResId = cardTitleResId()
        // The app bar title and colour are applied before super.onResume runs.
        updateAppBar {
            title = if (titleResId != -1) getString(titleResId) else ""
            setTitleColor(ContextCompat.getColor(requireContext(), R.color.odstTextColor5))
        }
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        cardUrl.toUri().let {
            loadPdfUrl(it)
        }

        // Registered against viewLifecycleOwner, so it is removed when the view is destroyed and
        // added again on the next onViewCreated.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    navigateBack()
                }
            }
        )
    }

    override fun createWebViewClient(): WebViewClient = ReloadableCardWebClient(this)

    /**
     * A nested class rather than an inner one, so it reaches the screen only through the
     * webViewFragment it is given.
     */
    class ReloadableCardWebClient(webViewFragment: WebViewFragment) : WebViewFragment.MyWebViewClient(webViewFragment) {
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            val uri: String? = request?.url?.toString()
            uri?.let {
                // This is a substring test on the URL host only. A URL whose host contains the
                // program domain stays in the WebView, and every other one
                // opens through IntentNavigator.
                if (!it.toUri().host.orEmpty().contains(MainApplication.program.domain)) {
                    IntentNavigator.openWebUrl(webViewFragment.activity, it)
                    return true
                }
            }
            // Links kept in the WebView, and requests without a URL, go to the base client's
            // handling.
            return super.shouldOverrideUrlLoading(view, request)
        }
    }
}
