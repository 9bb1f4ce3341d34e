/*
 * Shows notification content from a URI passed as a navigation argument, but treats the page as a
 * one-shot view: any link the user follows is opened through IntentNavigator and this fragment is
 * popped from the back stack. The app bar title starts as the notification label and is chosen
 * again at the start of every page load, switching to the team title when the URL matches the team
 * quicklink pattern. Arguments are read lazily, and a missing arguments bundle fails with an
 * exception.
 */
package com.valbemex.client.osiris.webViewFragments

import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import androidx.navigation.NavArgsLazy
import androidx.navigation.fragment.findNavController
import app.api.DeepLinkService
import app.api.IntentNavigator
import app.api.ServiceLocator
import app.osiris.OsirisUiUtils
import app.webview.NotificationAppBarLambda
import app.webview.NotificationContentWebFragmentArgs
import com.valbemex.client.R
import com.valbemex.client.osiris.common.WebViewFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NotificationContentWebFragment : Hilt_NotificationContentWebFragment() {

    private val notificationContentArgs: NavArgsLazy<NotificationContentWebFragmentArgs> =
        NavArgsLazy(NotificationContentWebFragmentArgs::class, NotificationContentArgumentsSupplier(this))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        OsirisUiUtils.updateAppBar(this, NotificationAppBarLambda(getString(R.string.osiris_notification_label), this) as app.osiris.AppBarConfig.() -> Unit)
        webView?.settings?.setSupportZoom(true)
        val uri: Uri = Uri.parse(notificationContentArgs.value.uriData)
        loadPdfUrl(uri)
        // If the fragment is no longer attached to an activity, clearing the overlay is skipped.
        OsirisUiUtils.clearAppBarOverlay(activity ?: return)
    }

    override fun createWebViewClient(): WebViewClient = NotificationContentUrlClient(this)

    override fun onPageLoadStarted(url: String?) {
        // find() accepts a match anywhere in the URL; a null or empty URL skips the match and
        // keeps the notification label.
        val title = getString(if (!TextUtils.isEmpty(url) && DeepLinkService.myTeamQuicklinkPattern.matcher(url).find()) {
            R.string.my_team_title
        } else {
            R.string.osiris_notification_label
        })

        OsirisUiUtils.updateAppBar(this, NotificationAppBarLambda(title, this) as app.osiris.AppBarConfig.() -> Unit)
        super.onPageLoadStarted(url)
    }

    class NotificationContentUrlClient(webViewFragment: WebViewFragment) :
        WebViewFragment.MyWebViewClient(webViewFragment) {
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            // Every link is handed to the navigator and this screen is left
            request?.url?.toString()?.let { url->
                IntentNavigator
                    .openWebUrl(webViewFragment.activity, url)

                // After the link is handed off, this screen leaves the back stack, and returning
                // true stops the web view from loading the link itself.
                with(webViewFragment) {
                    findNavController().popBackStack()
                }
                return true
            }
            // Reached only when the request or its URL is null.
            return super.shouldOverrideUrlLoading(view, request)
        }
    }

    class NotificationContentArgumentsSupplier(
        private val fragment: Fragment
    ) : () -> Bundle {
        override fun invoke(): Bundle {
            val args = fragment.arguments
            return checkNotNull(args) { "Fragment $fragment has null arguments" }
        }
    }

}
