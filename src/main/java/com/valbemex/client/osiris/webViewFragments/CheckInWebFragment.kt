/*
 * Shows the check-ins page in a web view, keeping links on the program's own domain inside it and
 * sending any other link out through IntentNavigator. The relative path is stored in url when the
 * view is created, so that a survey answer event delivered on the main thread can reload the same
 * page. The app bar title and colour are reapplied on each resume, and the web view's top margin
 * is reset whenever the page fades in.
 */
package com.valbemex.client.osiris.webViewFragments

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.content.ContextCompat
import app.api.IntentNavigator
import app.api.ServiceLocator
import app.di2.MainApplication
import app.osiris.OsirisUiUtils
import com.valbemex.client.R
import com.valbemex.client.osiris.common.WebViewFragment
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import survey.model.SurveyAnswer

@AndroidEntryPoint
class CheckInWebFragment : Hilt_CheckInWebFragment() {

    private var url: String? = null

    override fun showPageFadeIn() {
        super.showPageFadeIn()
        webView?.let { OsirisUiUtils.setWebViewTopMargin(it, defaultValue) }
        // Asks for a new layout pass so the changed margin takes effect.
        webView?.requestLayout()
    }

    override fun onResume() {
        OsirisUiUtils.updateAppBar(this) {
            title = getString(R.string.allie_checkin_title)
            setTitleColor(ContextCompat.getColor(requireContext(), R.color.odstTextColor5))
        }
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        url = "/checkins"
        val uri: Uri = Uri.parse("/checkins")
        loadPdfUrl(uri)
    }

    override fun createWebViewClient(): WebViewClient = CheckInWebViewClient(this)

    class CheckInWebViewClient(webViewFragment: WebViewFragment) :
        WebViewFragment.MyWebViewClient(webViewFragment) {
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            // A null request or URI falls through to the base client's handling.
            request?.url?.let { uri ->
                // Links outside the program's domain are handed to the navigator instead of the web view
                if (!isProgramHost(uri.host)) {
                    IntentNavigator
                        .openWebUrl(webViewFragment.activity, uri.toString())
                    return true
                }
            }
            return super.shouldOverrideUrlLoading(view, request)
        }

        // Matches the domain itself or any subdomain, ignoring case: with domain example.com,
        // hosts example.com and news.Example.com match, but badexample.com does not because a
        // leading dot is required; a null host never matches, so that link goes to the navigator.
        private fun isProgramHost(host: String?): Boolean {
            val domain = MainApplication.program.domain.toString()
            return host != null && (host.equals(domain, true) || host.endsWith(".$domain", true))
        }
    }

    @Suppress("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAllieSurveyAnswerEvent(answer: SurveyAnswer) {
        val uri: Uri = Uri.parse(url)
        loadPdfUrl(uri)
    }

}
