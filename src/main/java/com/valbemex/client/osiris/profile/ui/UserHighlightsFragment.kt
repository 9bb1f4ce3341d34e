/*
 * Shows a member's highlights as a Compose screen with the app bar and seam hidden. Member and
 * highlights data are taken from navigation arguments when present; otherwise the empty defaults
 * stay. Font state from the activity-scoped container view model is observed for the view's
 * lifetime, and the composition is disposed along with the view.
 */
package com.valbemex.client.osiris.profile.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.navArgs
import app.osiris.updateAppBar
import com.valbemex.client.osiris.newsfeed.dto.OsirisMember
import com.valbemex.client.osiris.newsfeed.viewmodel.OsirisContainerViewModel
import com.valbemex.client.osiris.profile.dto.HighlightsEventsData
import dagger.hilt.android.AndroidEntryPoint
import app.profile.callbacks.HighlightsEventObserver
import app.profile.callbacks.UserHighlightsScreenKt.HighlightsScreen
import androidx.compose.runtime.currentComposer
import app.profile.callbacks.OsirisProfileFragmentArgs
import app.profile.callbacks.UserHighlightsFragmentArgs

@AndroidEntryPoint
class UserHighlightsFragment : Hilt_UserHighlightsFragment() {

    /**
     * Both argument classes read the same fragment arguments bundle.
     */
    private val memberArgs: OsirisProfileFragmentArgs by navArgs()
    private val highlightsArgs: UserHighlightsFragmentArgs by navArgs()
    /**
     * An empty default that is replaced only when the argument member has a non-empty pk.
     */
    private var member: OsirisMember = OsirisMember()
    private var highlightsData :HighlightsEventsData = HighlightsEventsData()

    val containerViewModel: OsirisContainerViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // A member without a key is ignored, so the screen keeps the empty default.
        if (memberArgs.osirisMember != null && !memberArgs.osirisMember?.pk.isNullOrEmpty()) {
            member = memberArgs.osirisMember!!
        }
        if (highlightsArgs.highlightsAvailable != null) {
            highlightsData = highlightsArgs.highlightsAvailable!!
        }

        // The font state stream is converted to LiveData and delivered to an observer built around
        // this fragment while the view lives.
        containerViewModel.fontState.asLiveData().observe(viewLifecycleOwner,HighlightsEventObserver(this))

        return ComposeView(requireContext()).apply {
            // Disposal follows the fragment's view lifecycle, so the composition
            // lives until the view is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                // Only the member's key is passed, not the whole member; the back-press dispatcher
                // is null when no activity is attached.
                HighlightsScreen(member.pk, highlightsData, containerViewModel, activity?.onBackPressedDispatcher, q0.j_2.of(currentComposer), 0)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        updateAppBar {
            // Reapplied on every resume, since other screens may have made the app bar visible
            // again.
            shouldAppBarVisible = false
            shouldSeamVisible = false
        }
    }
}
