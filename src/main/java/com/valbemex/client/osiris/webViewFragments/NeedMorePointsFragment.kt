/*
 * Shows the request-more-points page in a web view, opened at its relative path with an axp query
 * value of 0, and sets the app bar title and colour each time it resumes. goBackOrPop serves both
 * the toolbar home button and the system back button: it steps back through web history first and
 * navigates up only when none remains.
 */
package com.valbemex.client.osiris.webViewFragments

import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import app.osiris.OsirisUiUtils
import com.valbemex.client.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NeedMorePointsFragment : Hilt_NeedMorePointsFragment() {

    fun goBackOrPop() {
        if (webView?.canGoBack() == true) {
            webView?.goBack()
        } else {
            findNavController().navigateUp()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onOptionsItemSelected would not be called for the home button.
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

    override fun onResume() {
        OsirisUiUtils.updateAppBar(this) {
            title = getString(R.string.menu_tray_option_request_more_points)
            setTitleColor(ContextCompat.getColor(requireContext(), R.color.odstTextColor5))
        }
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val uri: Uri = Uri.parse("/needmorepoints?axp=0")
        loadPdfUrl(uri)
        // Bound to viewLifecycleOwner, so it is removed together with the view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = goBackOrPop()
        })
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

}
