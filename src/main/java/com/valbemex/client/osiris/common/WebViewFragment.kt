/*
 * Shows web content in a WebView that shares its layout with two progress bars and a RecyclerView
 * of rendered PDF pages. onCreateView finds those four views and wraps them in a binding that
 * every other method reads through safe calls. When the navigation argument asks for manual
 * rendering, it hides the web view and lists pages rendered from a local PDF instead. Each
 * onResume reconfigures the web view and installs both clients: the view client calls back into
 * onPageLoadStarted and showPageFadeIn so the page stays transparent while loading, and the chrome
 * client feeds load progress to progressBar.
 */
package com.valbemex.client.osiris.common

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import app.analytics.FileUtils
import app.analytics.Logger
import app.analytics.UserAgentProvider
import app.analytics.ViewUtils
import app.ui.binding.SwitchableLayoutBinding
import com.valbemex.client.R
import com.valbemex.client.components.widget.TestableProgressBar
import com.valbemex.client.view.ValbemexWebView
import com.newrelic.agent.android.api.v2.TraceFieldInterface
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.tracing.Trace
import com.newrelic.agent.android.tracing.TraceMachine
import app.core.WebViewFragmentArgs
import app.di2.MainApplication
import app.media.PdfUtils
import osiris.buildAbsoluteUri
import app.osiris.hide
import app.osiris.show
import ui.programmenu.ImageListAdapter
import java.io.File

@Instrumented
open class WebViewFragment : Fragment(), TraceFieldInterface {

    /**
     * Holds the found views; it is null before onCreateView and again after onDestroyView, so late
     * WebView callbacks find nothing and do nothing.
     */
    var binding: SwitchableLayoutBinding? = null
    /**
     * The same object as the binding's bodyView, kept so ProgressChromeClient can write load
     * progress into it.
     */
    var progressBar: TestableProgressBar? = null
    val defaultValue: Int = -120
    private val args: WebViewFragmentArgs by navArgs()
    /**
     * The leading space keeps the suffix a separate token after the base user agent.
     */
    private val userAgentSuffix: String = " PFA-embeddedWebview"

    private val animationDuration: Long = 300L
    /**
     * JvmField makes this a plain public field rather than a getter and setter pair.
     */
    @JvmField
    var pdfAdapter: ImageListAdapter? = null

    override fun _nr_setTrace(trace: Trace?) {
    }

    /**
     * The app bar's height in pixels (the theme's action bar size): the top margin that places a
     * page below the app bar.
     */
    val defaultAppBarHeight: Int
        get() {
            // resolveAttribute is told to follow references, so a theme that points actionBarSize
            // at another dimension still resolves; if the attribute is absent the height is 0.
            val value = android.util.TypedValue()
            return if (requireContext().theme.resolveAttribute(android.R.attr.actionBarSize, value, true)) {
                // Converts the dimension to whole pixels for the current density, e.g. 56dp at
                // density 2.0 gives 112.
                android.util.TypedValue.complexToDimensionPixelSize(value.data, resources.displayMetrics)
            } else 0
        }

    /**
     * Runs on every resume, so settings and clients are reapplied each time and saved form data is
     * cleared again.
     */
    open fun configureWebView() {
        val webView = getWebView()
        webView?.let {
            it.settings.javaScriptEnabled = true
            it.settings.builtInZoomControls = true
            it.settings.displayZoomControls = false
            it.settings.domStorageEnabled = true

            // The chrome client only reports progress; page start, finish, errors and PDF links go
            // through the view client below.
            it.webChromeClient = ProgressChromeClient(this)

            it.webViewClient = createWebViewClient()

            val baseUserAgent = UserAgentProvider.buildUserAgent()
            it.settings.userAgentString = baseUserAgent + userAgentSuffix
            it.settings.saveFormData = false
            it.clearFormData()
        }
    }
    /**
     * Sets the web view to fully transparent so a partly drawn page is hidden until showPageFadeIn
     * restores it.
     */
    open fun onPageLoadStarted(url: String?) {
        setLoadingVisible(true)
        (binding?.bodyView as TestableProgressBar?)?.visibility = View.VISIBLE
        getWebView()?.alpha = 0f
    }
    fun setLoadingVisible(visible: Boolean) {
        if (visible) {
            (binding?.footerView as TestableProgressBar?)?.show()
            (binding?.bodyView as TestableProgressBar?)?.show()
        } else {
            (binding?.footerView as TestableProgressBar?)?.hide()
            (binding?.bodyView as TestableProgressBar?)?.hide()
        }
    }
    /**
     * The header is sent with this request only; links the page opens later do not carry it.
     */
    fun loadPdfUrl(uri: Uri) {
        val uriStr = uri.toString()
        val absoluteUri = uriStr.buildAbsoluteUri()
        val url = absoluteUri.toString()
        val headers: MutableMap<String, String> = ArrayMap()
        headers["Pfa-Mobile-App-Os"] = "Android"
        (binding?.actionView as ValbemexWebView?)?.loadUrl(url, headers)
    }

    /**
     * Pairs with onPageLoadStarted: the progress bars it showed are hidden here and the page is
     * brought back to full opacity.
     */
    open fun showPageFadeIn() {

        setLoadingVisible(false)
        (binding?.bodyView as TestableProgressBar?)?.hide()


        // fillBefore and fillAfter hold the animation's alpha at 0 before it starts and at 1 after
        // it ends, so the page does not flash or snap back.
        val fadeIn: Animation = AlphaAnimation(0f, 1f)
        fadeIn.duration = animationDuration
        fadeIn.fillBefore = true
        fadeIn.fillAfter = true
        (binding?.actionView as ValbemexWebView?)?.startAnimation(fadeIn)
        // The view's own alpha multiplies with the animation's, so leaving it at the 0 set by
        // onPageLoadStarted would keep the page invisible through the whole fade.
        getWebView()?.alpha = 1f
    }

    final override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Paired with exitMethod just before the normal return.
        TraceMachine.enterMethod(null, "WebViewFragment#onCreateView", null);
        val rootView =
            inflater.inflate(R.layout.fragment_web_view, container, false) as RelativeLayout
        // Id of the view that is looked up next, reported if it is missing
        var missingId = R.id.pdfImagesRecycler
        // Each lookup stores the next id in missingId before searching for it. When a view is
        // absent, its let block is skipped and control falls through to the throw with that id;
        // e.g. a layout without R.id.progress reports progress.
        rootView.findViewById<RecyclerView>(R.id.pdfImagesRecycler)?.let { pdfImagesRecycler ->
            missingId = R.id.progress
            rootView.findViewById<TestableProgressBar>(R.id.progress)?.let { progress->
                missingId = R.id.web_spinner
                rootView.findViewById<TestableProgressBar>(R.id.web_spinner)?.let { webSpinner ->
                    missingId = R.id.webView
                    rootView.findViewById<ValbemexWebView>(R.id.webView)?.let { webView ->
                        binding = SwitchableLayoutBinding(
                            rootView,
                            rootView,
                            pdfImagesRecycler,
                            progress,
                            webSpinner,
                            webView,
                            0
                        )
                        progressBar = binding?.bodyView as TestableProgressBar?
                        pdfAdapter = ImageListAdapter()
                        (binding?.headerView as RecyclerView?)?.adapter = pdfAdapter
                        // Manual rendering replaces the web view with the page list: the web view
                        // is hidden, the list is shown, and the list is filled from the file
                        // below.
                        if (args.shouldRenderPDFManually) {

                            ViewUtils.setVisible(binding?.actionView as ValbemexWebView?, false)
                            ViewUtils.setVisible(binding?.headerView as RecyclerView?, true)
                            val pdfDir = File(MainApplication.Companion.instance.filesDir, "download_pdf")
                            if (!pdfDir.exists()) {
                                // mkdir creates only this one folder, which is enough because
                                // filesDir itself already exists.
                                pdfDir.mkdir()
                            }
                            // Renders the fixed file name in the download folder and passes
                            // whatever list comes back to the adapter.
                            val result = PdfUtils.renderPdfPages(
                                File(pdfDir, "download_pdf_local.pdf")
                            )
                            pdfAdapter?.submitList(result)
                        }


                        TraceMachine.exitMethod()
                        return binding?.container as RelativeLayout?
                    }
                }
            }
        }
        // Reached only when one of the four lookups returned null.
        throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(missingId));

    }

    final override fun onDestroyView() {
        super.onDestroyView()
        // Clears every view reference when the view is torn down, so the fragment does not hold a
        // destroyed view tree until it is recreated.
        binding = null
        progressBar = null
        pdfAdapter = null
    }

    final override fun onPause() {
        super.onPause()
        val webView = getWebView()
        webView?.onPause()
    }

    override fun onResume() {
        val webView = getWebView()
        // The web view is resumed before super.onResume, and configureWebView runs after it.
        webView?.onResume()
        super.onResume()
        configureWebView()
    }

    class ProgressChromeClient(private val webViewFragment: WebViewFragment) :
        WebChromeClient() {
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            // newProgress runs from 0 to 100; after onDestroyView progressBar is null and the
            // update is dropped.
            webViewFragment.progressBar?.progress = newProgress
        }
    }

    /**
     * Subclasses can supply their own client here; configureWebView installs whatever this
     * returns.
     */
    open fun createWebViewClient(): WebViewClient {
        return MyWebViewClient(this)
    }

    fun getWebView(): ValbemexWebView? {
        return binding?.actionView as ValbemexWebView?
    }

    open class MyWebViewClient(val webViewFragment: WebViewFragment) : WebViewClient() {
        companion object {
            private const val TAG: String = "WebViewFragment.MyWebViewClient"
            private const val DEFAULT_FLAGS = 0
        }


        final override fun onLoadResource(view: WebView?, url: String?) {
            super.onLoadResource(view, url)
        }

        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {


            val uri = request?.url
            if(uri != null) {
                // The extension is taken from the last path segment, so query strings do not
                // affect the check.
                val fileExtension = FileUtils.getFileExtension(uri.lastPathSegment)
                // PDF links are handed to PdfUtils instead of being loaded in the WebView
                when {
                    "pdf".equals(fileExtension, ignoreCase = true) -> {
                        // View changes are posted through the activity to the UI thread; if the
                        // fragment is detached, activity is null and nothing is posted.
                        webViewFragment.activity?.runOnUiThread {
                            (webViewFragment.binding?.actionView as ValbemexWebView?)?.visibility = View.GONE
                        }

                        // requireContext throws if the fragment is no longer attached. The three
                        // callbacks hide the page list, show the web view again, and hide the
                        // bodyView progress bar.
                        PdfUtils.openPdfFromUrl(
                            webViewFragment.requireContext(),
                            uri.toString(),
                            {
                                webViewFragment.activity?.runOnUiThread {
                                   (webViewFragment.binding?.headerView as RecyclerView?)?.visibility = View.GONE
                                }

                            },
                            {
                                webViewFragment.activity?.runOnUiThread {
                                    (webViewFragment.binding?.actionView as ValbemexWebView?)?.visibility = View.VISIBLE
                                }

                            },
                            { _ ->
                                webViewFragment.activity?.runOnUiThread {
                                    (webViewFragment.binding?.bodyView as TestableProgressBar?)?.visibility = View.GONE
                                }

                            }
                        )
                        // Returning true stops the WebView from loading the PDF link itself.
                        return true


                    }
                    else -> return super.shouldOverrideUrlLoading(view, request)
                }
            }

            return super.shouldOverrideUrlLoading(view, request)

        }

        final override fun onReceivedError(
            view: WebView,
            request: WebResourceRequest,
            error: WebResourceError
        ) {
            // Acts only when the failing request URL appears inside the current page URL, so a
            // failed subresource on another path is ignored.
            if (view.url.contains(request.url.toString(), false)) {
                val webViewFragment = webViewFragment
                // The toast is shown only while the fragment is visible and attached.
                if (webViewFragment.isVisible && webViewFragment.activity != null) {
                    Logger.logDebugWithTag(
                        TAG,
                        "Error loading webview. Error Code: " + error.errorCode + " Error message: " + error.description
                    )
                    val activity = webViewFragment.activity
                    if (activity != null) {

                        Toast.makeText(activity, "Error Loading", Toast.LENGTH_SHORT)
                            .show()
                    }
                }
            }
        }

        final override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            // Called for every finished page, including each redirect step, which re-runs the
            // fade.
            webViewFragment.showPageFadeIn()
        }

        final override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            // Hides the page and shows the progress bars until onPageFinished reaches
            // showPageFadeIn.
            webViewFragment.onPageLoadStarted(url)
        }
    }
}
