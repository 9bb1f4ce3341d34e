/*
 * Shows a member's recognition moments page, with a profile header cell above a tab strip and a
 * pager that hosts a news feed fragment. onCreateView binds each required child view by id and
 * keeps the binding until onDestroyView clears it. The profile arrives by one of two routes.
 * Either the profile view model loads it by user key, with results going to a state-handler
 * observer built around this fragment, or it comes directly as header data from navigation.
 * populateProfile then fills the header, wires the pager adapter, registers the report result
 * listener and ties the dim overlay's visibility to the shared container view model.
 */
package com.valbemex.client.osiris.profile.ui

import rc.FragmentListAdapter as FlowAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import app.osiris.updateAppBar
import com.valbemex.client.R
import com.valbemex.client.components.widget.TestableProgressBar
import com.valbemex.client.osiris.newsfeed.dto.OsirisMember
import com.valbemex.client.osiris.newsfeed.viewmodel.OsirisContainerViewModel
import com.valbemex.client.osiris.profile.dto.ProfileHeaderData
import com.valbemex.client.osiris.profile.viewmodel.ProfileViewModel
import com.valbemex.client.osiris.uicomponents.RecognitionMomentsProfileCell
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentRecognitionMomentsBinding
import app.profile.callbacks.RecognitionMomentsFragmentArgs
import app.profile.callbacks.FunctionObserver
import app.profile.callbacks.RecognitionMomentsStateHandler
import app.profile.callbacks.RecognitionMomentsResultListener
import app.profile.RecognitionMomentsData
import app.profile.UpcomingCelebrationData
import java.util.ArrayList
import javax.inject.Inject

@AndroidEntryPoint
class RecognitionMomentsFragment : Hilt_RecognitionMomentsFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView, which is why later code reaches views
     * through safe calls.
     */
    var binding: FragmentRecognitionMomentsBinding? = null
    private val navArgs: RecognitionMomentsFragmentArgs by navArgs()
    /**
     * Scoped to the activity, so its state is shared with other fragments there; it supplies the
     * indexChanges stream used for the dim overlay.
     */
    private val containerViewModel: OsirisContainerViewModel by activityViewModels()
    /**
     * Scoped to this fragment; used only in the user-key flow to configure sections and load the
     * profile.
     */
    private val profileViewModel: ProfileViewModel by viewModels()

    /**
     * Builds the pager adapter in populateProfile; being lateinit, it must be injected before that
     * method runs.
     */
    @Inject
    lateinit var flowAdapterFactory: FlowAdapter.FragmentListAdapterFactory

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        val view = inflater.inflate(R.layout.fragment_recognition_moments, container, false)
        // Id of the view being looked up, reported if it is missing from the layout
        var missingId = R.id.momentsDimView
        // Each lookup runs only if the previous view was found, and missingId is advanced just
        // before it. On failure it therefore names the first absent view: if the dim view and
        // progress bar exist but the profile cell does not, it holds
        // recognitionMomentsProfileCell.
        val momentsDimView = ViewBindings.findChildViewById<View>(view, R.id.momentsDimView)
        if (momentsDimView != null) {
            missingId = R.id.profileProgress
            val profileProgress = ViewBindings.findChildViewById<TestableProgressBar>(view, R.id.profileProgress)
            if (profileProgress != null) {
                missingId = R.id.recognitionMomentsProfileCell
                val recognitionMomentsProfileCell = ViewBindings.findChildViewById<RecognitionMomentsProfileCell>(view, R.id.recognitionMomentsProfileCell)
                if (recognitionMomentsProfileCell != null) {
                    missingId = R.id.recognitionViewPager
                    val recognitionViewPager = ViewBindings.findChildViewById<ViewPager2>(view, R.id.recognitionViewPager)
                    if (recognitionViewPager != null) {
                        missingId = R.id.tabLayout
                        val tabLayout = ViewBindings.findChildViewById<TabLayout>(view, R.id.tabLayout)
                        if (tabLayout != null) {
                            // The cast requires the inflated layout's root to be a
                            // ConstraintLayout; any other root type fails here.
                            binding = FragmentRecognitionMomentsBinding(view as ConstraintLayout, momentsDimView, profileProgress, recognitionMomentsProfileCell, recognitionViewPager, tabLayout)
                            return binding!!.root
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the resource name makes the message readable
        // instead of a raw integer id.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing the binding lets the old view hierarchy be collected while the fragment
        // instance itself survives, for example on the back stack.
        binding = null
    }

    /**
     * Runs on every resume, so the title and its colour are reapplied after returning from a
     * screen that changed the app bar.
     */
    override fun onResume() {
        super.onResume()
        updateAppBar {
            title = getString(R.string.recognition_moments)
            setTitleColor(ContextCompat.getColor(requireContext(), R.color.odstTextColor1))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // There are multiple flows to load the profile page
        if (!navArgs.userPK.isNullOrEmpty()) {
            // The sections are set before the observer is attached and the load starts, so the
            // view model already has them when loadProfile runs.
            profileViewModel.newsfeedSection = RecognitionMomentsData(6)
            profileViewModel.birthdaysSection = UpcomingCelebrationData(2)
            profileViewModel.anniversariesSection = UpcomingCelebrationData(2)
            // Bound to the view lifecycle, so updates stop once the view is destroyed.
            profileViewModel.profileItems.observe(viewLifecycleOwner, FunctionObserver(RecognitionMomentsStateHandler(this)))
            // Load data
            navArgs.userPK?.let {
                // The null-or-empty check above does not smart-cast the navigation property, so
                // let is used to get a non-null key.
                profileViewModel.loadProfile(it)
            }
        } else if (navArgs.profileData != null) {
            // Used only when no user key is given; if both arguments are absent, nothing is shown
            // in the header.
            populateProfile(navArgs.profileData!!)
        }
    }

    /**
     * Every view update goes through binding safe calls and is skipped when the binding is null.
     * Each call registers the result listener and the indexChanges observer again.
     */
    fun populateProfile(profile: ProfileHeaderData) {
        // Set the profile details
        binding?.recognitionMomentsProfileCell?.let { cell ->
            val memberDetails = profile.memberDetailsResponse
            // A fresh member carrying only the picture URL and name, which is what the profile
            // icon receives.
            val member = OsirisMember()
            member.mediumProfilePicture = memberDetails.largeProfileImageUrl
            member.name = memberDetails.fullName
            val cellBinding = cell.binding
            cellBinding.profileIcon.applyEntity(member, ContextCompat.getColor(cell.context, R.color.odstColorBg1))
            cellBinding.name.text = memberDetails.fullName
            // The job title is preferred; an empty title falls back to the primary hierarchy
            // group's name.
            cellBinding.designation.text = if (memberDetails.jobTitle.length > 0) {
                memberDetails.jobTitle
            } else {
                memberDetails.primaryHierarchyGroup.groupName
            }
        }

        // Tab layout config
        val fragments = ArrayList<String>()
        // The adapter receives fragment class names rather than instances; here there is a single
        // page.
        fragments.add(UserNewsFeedFragment::class.java.name)
        val adapter = flowAdapterFactory.create(this, fragments, profile.id)
        binding
            ?.let {
                it.recognitionViewPager.let { viewPager ->
                    viewPager.adapter = adapter
                    // Matches the page count (one here), so every page stays alive offscreen.
                    viewPager.offscreenPageLimit = fragments.size
                    // The tab configuration callback is empty, so no text or icon is set on the
                    // tabs here.
                    TabLayoutMediator(it.tabLayout, viewPager) { _, _ ->
                    }.attach()
                }
            }

        // The "reportSubmission" key must match the one used by whichever fragment sets the
        // result.
        setFragmentResultListener("reportSubmission", RecognitionMomentsResultListener(this)::invoke)

        containerViewModel.indexChanges.observe(viewLifecycleOwner) {
            // Values from indexChanges are applied directly as View visibility constants.
            binding?.momentsDimView?.visibility = it
        }
    }
}
