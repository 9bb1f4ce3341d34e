/*
 * Shows order history in a WebView and keeps a small stack of URIs so that back can step from an
 * order-status page to the history list. onViewCreated fills uriStack, loads its first entry and
 * sets the title. The shared title field then decides what navigateBack does.
 * OrderHistoryWebClient routes clicked links: giftomatic.io links go to an outside app, empty
 * paths to the checkout FAQ, product links to product details, and order-status links load in
 * place with an extra header. Back comes from both the toolbar home item and the system back
 * dispatcher.
 */
package com.valbemex.client.osiris.webViewFragments

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.ArrayMap
import android.view.MenuItem
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.core.net.toUri
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.findNavController
import app.analytics4.Analytics
import app.api.DeepLinkService
import app.api.IntentNavigator
import app.api.ServiceLocator
import app.osiris.isNewAppBarEnabled
import app.osiris.setWebViewTopMargin
import app.osiris.updateAppBar
import com.valbemex.client.R
import com.valbemex.client.activity.shop.ProductDetailsBaseFragment
import com.valbemex.client.osiris.common.WebViewFragment
import dagger.hilt.android.AndroidEntryPoint
import java.util.regex.Pattern
import analytics4.AnalyticsTracker

@AndroidEntryPoint
class OrderHistoryWebViewFragment : Hilt_OrderHistoryWebViewFragment() {

    companion object {
        // Matches only an empty path
        val PATH_PATTERN = Pattern.compile("")
        private const val HOST_DOMAIN = "giftomatic.io"
    }

    /**
     * Mirrors the app bar title set through updateTitle; navigateBack compares it with the
     * order-status string to tell which page is showing.
     */
    private var title: String = ""

    /**
     * Holds URIs still to load on back; after onViewCreated it holds the history URI if the page
     * opened on an order-status link, and is empty otherwise.
     */
    private val uriStack = ArrayList<Uri>()

    override fun configureWebView() {
        super.configureWebView()
        webView?.settings?.setSupportMultipleWindows(false)
        webView?.settings?.javaScriptCanOpenWindowsAutomatically = true
    }

    override fun showPageFadeIn() {
        super.showPageFadeIn()
        webView?.setWebViewTopMargin(topMargin = defaultAppBarHeight)
        webView?.requestLayout()
    }

    private fun navigateBack() {
        // When product details are showing, back removes that fragment and restores the app bar
        // with the stored title instead of moving the WebView.
        if (ProductDetailsBaseFragment.isDetailsShown(requireActivity())) {
            activity?.supportFragmentManager.startFragment(
                "com.valbemex.client.activity.shop.ProductDetailsBaseFragment",
                false
            )
            updateAppBar {
                shouldAppBarVisible = true
                setTitle(this@OrderHistoryWebViewFragment.title)
            }
        } else if (title == getString(R.string.order_status_title)) {
            webView?.goBack()
            uriStack.removeLastOrNull()
                ?.let {
                    loadPdfUrl(it)
                }
            updateTitle(getString(R.string.order_history_title))
        } else {
            // Any other page leaves this fragment through the navigation back stack.
            findNavController().popBackStack()
        }
    }

    private fun updateTitle(newTitle: String) {
        title = newTitle
        updateAppBar { setTitle(newTitle) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            navigateBack()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no data on the launching intent, the relative first history page is used.
        val deepLinkUrl = activity?.intent?.data ?: "/order_history?page=1".toUri()

        // Product details take precedence over the order-status check when the title is chosen.
        val updatedTitle = when {
            ProductDetailsBaseFragment.isDetailsShown(activity) -> getString(R.string.product_details_title)
            DeepLinkService.isOrderStatusLink(deepLinkUrl) -> getString(R.string.order_status_title)
            else -> getString(R.string.order_history_title)
        }

        // Example: an order-status link gives [statusLink, history], and removeFirst below loads
        // statusLink and leaves [history] for navigateBack; any other link gives [history], which
        // is loaded, leaving the stack empty.
        uriStack.clear()
        if (DeepLinkService.isOrderStatusLink(deepLinkUrl)) {
            uriStack.add(deepLinkUrl)
        }
        uriStack.add("/order_history?page=1".toUri())
        updateTitle(updatedTitle)

        uriStack.let {
            // The stack is never empty here, since the history URI is always added just above.
            val pdfLink = it.removeFirst()
            loadPdfUrl(pdfLink)
        }

        // Tied to viewLifecycleOwner, so the callback is dropped together with the view.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    navigateBack()
                }
            }
        )

        // The analytics location label depends on whether the new app bar is enabled.
        val orderHistoryLocationName = if (isNewAppBarEnabled()) "AEXP (Android)" else "PFA (Android)"
        Analytics.ampli.openedOrderHistory(orderHistoryLocationName)
    }

    override fun createWebViewClient(): WebViewClient = OrderHistoryWebClient(this)

    inner class OrderHistoryWebClient(webViewFragment: WebViewFragment) : WebViewFragment.MyWebViewClient(webViewFragment) {
        // Checks run in order and the first match wins; returning true keeps the WebView from
        // loading the URL itself.
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            val uri: String? = request?.url?.toString()
            uri?.let {
                if (isHostDomainUri(Uri.parse(it))) {
                    val i = Intent(Intent.ACTION_VIEW, Uri.parse(it)).apply {
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    }
                    val packageManager = context?.packageManager
                    if (packageManager != null && i.resolveActivity(packageManager) != null) {
                        startActivity(i)
                    }
                    // The link is consumed even when no activity can handle it, so it never opens
                    // inside the WebView.
                    return true
                } else {
                    // A null path becomes the text "null" and so does not match.
                    if (PATH_PATTERN.matcher(Uri.parse(it).path.toString()).matches()) {
                        IntentNavigator.startCheckoutFaq(webViewFragment.activity)
                        return true
                    } else if (DeepLinkService.isCatalogProductDetailsLink(it.toUri())) {
                        ProductDetailsBaseFragment.showProduct(
                            webViewFragment.activity,
                            DeepLinkService.getCatalogProductId(it.toUri())
                        )
                        return true
                    } else if (DeepLinkService.isOrderStatusLink(it.toUri())) {
                        updateTitle(getString(R.string.order_status_title))
                        ServiceLocator.getService(AnalyticsTracker::class.java).trackScreen(
                            webViewFragment.activity,
                            "Order details"
                        )
                        // The order-status page is loaded here with the Pfa-Mobile-App-Os header,
                        // which a plain navigation in the WebView would not carry.
                        val extraHeaders = ArrayMap<String, String>()
                        extraHeaders["Pfa-Mobile-App-Os"] = "Android"
                        view!!.loadUrl(it, extraHeaders)
                        return true
                    }
                }
                // Reached only by links that no branch handled; the title resets to order history
                // before the default handling.
                updateTitle(getString(R.string.order_history_title))
            }
            return super.shouldOverrideUrlLoading(view, request)
        }

        // True only for http or https URLs whose host is giftomatic.io or a subdomain of it,
        // compared case-insensitively: shop.giftomatic.io matches, but notgiftomatic.io does not,
        // because the suffix test needs the dot.
        private fun isHostDomainUri(uri: Uri): Boolean {
            val scheme = uri.scheme?.lowercase()
            val host = uri.host?.lowercase() ?: return false
            return (scheme == "https" || scheme == "http") &&
                (host == HOST_DOMAIN || host.endsWith(".$HOST_DOMAIN"))
        }
    }
}

/**
 * Takes the fragment shown under tag off the screen; with allowStateLoss the removal may be
 * committed after the state was saved.
 */
private fun FragmentManager?.startFragment(tag: String, allowStateLoss: Boolean) {
    // A null manager, or no fragment under the tag, makes this a no-op.
    val fragment = this?.findFragmentByTag(tag) ?: return
    val transaction = beginTransaction().remove(fragment)
    if (allowStateLoss) transaction.commitAllowingStateLoss() else transaction.commit()
}
