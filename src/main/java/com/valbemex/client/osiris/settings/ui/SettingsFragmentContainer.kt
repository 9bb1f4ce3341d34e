/*
 * Hosts the settings screen as a child fragment inside a content frame, binds that layout by hand,
 * and connects it to two activity-scoped view models. onCreate adds SettingsFragment only on first
 * creation. onCreateView inflates the layout, checks that its two required children exist and
 * builds the binding. onViewCreated pops the child back stack when a close request arrives, marks
 * the container visible when it is the current navigation destination, and asks for privacy
 * settings. It then copies the result, or empty features on failure, into the global settings'
 * profileFeatures. The binding lives only between onCreateView and onDestroyView.
 */
package com.valbemex.client.osiris.settings.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.compose.ui.platform.FragmentTransactions
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBindings
import app.core.GenericFailure
import app.core.Success
import app.di2.MainApplication
import app.member2.ProfileFeatures
import app.notifications.SettingSpecification
import app.ui.binding.VariantLayoutBinding
import com.valbemex.client.R
import com.valbemex.client.osiris.newsfeed.viewmodel.OsirisContainerViewModel
import com.valbemex.client.osiris.settings.viewmodel.SettingViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.core.Event as CloseRequest

@AndroidEntryPoint
class SettingsFragmentContainer : Hilt_SettingsFragmentContainer() {

    /**
     * Non-null only while the view exists; it is set in onCreateView and cleared in onDestroyView.
     */
    var binding: VariantLayoutBinding? = null
    private val containerViewModel: OsirisContainerViewModel by activityViewModels()
    private val settingViewModel: SettingViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // After recreation the child fragment manager restores SettingsFragment on its own, so
        // adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            // Load the initial fragment
            val fragment = SettingsFragment()
            // Placed in R.id.content_frame and tagged with the class's simple name so it can be
            // looked up by tag.
            FragmentTransactions.showFragment(childFragmentManager, fragment, SettingsFragment::class.java.simpleName, R.id.content_frame, false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val layoutRootView = layoutInflater.inflate(R.layout.fragment_settings_container, container, false)
        // Holds the ID to report if a lookup fails; it moves to madeInLoveLayout once the content
        // frame is found, so the exception names the first absent view.
        var missingId = R.id.content_frame
        val contentFrame = ViewBindings.findChildViewById<FrameLayout>(layoutRootView, R.id.content_frame)
        if (contentFrame != null) {
            missingId = R.id.madeInLoveLayout
            val madeInLoveLayout = ViewBindings.findChildViewById<LinearLayout>(layoutRootView, R.id.madeInLoveLayout)
            if (madeInLoveLayout != null) {
                // The layout root must be a ConstraintLayout, or this cast throws
                // ClassCastException.
                val rootView = layoutRootView as ConstraintLayout
                binding = VariantLayoutBinding(rootView, contentFrame, madeInLoveLayout, 0)
                return rootView
            }
        }
        // Reached when either child is absent; the resource name is put into the exception
        // message.
        val resourceName = layoutRootView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment outlives its view, so dropping the binding stops it from holding the
        // destroyed hierarchy.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        containerViewModel.confirmRequests.observe(
            viewLifecycleOwner
        ) { request ->

            if (request.content) {
                childFragmentManager.popBackStack()
                // Resetting to false keeps a re-subscribing observer from popping again, because
                // LiveData replays its latest value to new observers.
                containerViewModel.confirmRequests.value = CloseRequest(false)
            }
        }

        val currentRoute = findNavController().currentDestination?.id
        val settingsFragmentContainerRoute = R.id.settingsFragmentContainer
        // Visibility is signalled only when the navigation controller's current destination is
        // this container.
        if (currentRoute!! == settingsFragmentContainerRoute) {
            containerViewModel.visibilityState.postValue(true)
        }

        // Posted on every view creation, so each return to this screen requests the settings
        // again.
        settingViewModel.privacySettingRequests.postValue(SettingSpecification(MainApplication.settings.getPk(), 6))

        settingViewModel.getPrivacySettingObservable.observe(
            viewLifecycleOwner
        ) { outcome ->
            if (outcome is Success<*>) {
                // The success payload is cast to a nullable ProfileFeatures, so null data stores
                // null.
                MainApplication.settings.profileFeatures = outcome.data as ProfileFeatures?
            } else if (outcome is GenericFailure) {
                // Fall back to empty features when the request fails
                MainApplication.settings.profileFeatures = ProfileFeatures()
            }
        }
    }

    companion object {
        const val INITIAL_INDEX = 0
    }
}
