/*
 * Shows a web page whose address and optional app bar title arrive as navigation arguments, with
 * zoom enabled. Arguments are read lazily through NavArgsLazy, fed by a supplier that fails fast
 * when the fragment has no arguments bundle. The toolbar home button and the system back button
 * both go through goBackOrPop, so back first walks the web view's own history and leaves the
 * screen only once that history is exhausted.
 */
package com.valbemex.client.osiris.webViewFragments

import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.navigation.NavArgsLazy
import androidx.navigation.fragment.findNavController
import app.osiris.OsirisUiUtils
import app.webview.AnnouncementsAppBarLambda
import app.webview.AnnouncementsWebFragmentArgs
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AnnouncementsWebFragment : Hilt_AnnouncementsWebFragment() {

    private val announcementsWebArgs: NavArgsLazy<AnnouncementsWebFragmentArgs> =
        NavArgsLazy(AnnouncementsWebFragmentArgs::class, AnnouncementsArgumentsSupplier(this))

    fun goBackOrPop() {
        if (webView?.canGoBack() == true) {
            webView?.goBack()
        } else {
            findNavController().navigateUp()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this the fragment would not receive onOptionsItemSelected, and the home button
        // would bypass goBackOrPop.
        setHasOptionsMenu(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            goBackOrPop()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        announcementsWebArgs.value.announcementTitle?.let {
            OsirisUiUtils.updateAppBar(this, AnnouncementsAppBarLambda(it, this) as app.osiris.AppBarConfig.() -> Unit)
        }
        webView?.settings?.setSupportZoom(true)
        val uri: Uri = Uri.parse(announcementsWebArgs.value.uriData)
        loadPdfUrl(uri)
        // Tied to viewLifecycleOwner, so the callback is removed with the view and not stacked
        // when the view is recreated.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = goBackOrPop()
        })
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Gives NavArgsLazy the fragment's arguments; a missing bundle raises IllegalStateException
     * naming the fragment instead of yielding empty arguments.
     */
    class AnnouncementsArgumentsSupplier(
        private val fragment: Fragment
    ) : () -> Bundle {
        override fun invoke(): Bundle {
            val args = fragment.arguments
            return checkNotNull(args) { "Fragment $fragment has null arguments" }
        }
    }

}
