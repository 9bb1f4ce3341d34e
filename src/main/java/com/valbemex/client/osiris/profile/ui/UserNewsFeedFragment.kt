/*
 * Shows a newsfeed narrowed to one member: each specification the parent applies is rebuilt with
 * the member pk from the navigation arguments and the peer-to-peer event types before being passed
 * on, and once the view exists its root padding is cleared and event details are switched off.
 */
package com.valbemex.client.osiris.profile.ui

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import app.analytics.ViewUtils
import app.newsfeed2.NewsfeedSpecification
import app.profile.callbacks.UserNewsFeedFragmentArgs
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UserNewsFeedFragment : Hilt_UserNewsFeedFragment() {

    private val profileArgsViewModel: UserNewsFeedFragmentArgs by navArgs()



    override fun applySpecification(newsfeedSpecification: NewsfeedSpecification) {
        val userPk = profileArgsViewModel.userPK
        // With no user pk in the arguments, super.applySpecification is never called, so no
        // specification reaches the parent.
        userPk?.let {
            // Mask 0x33 keeps the page size, cursor, mongo id and mongo flag of the given one.
            val specification2 = NewsfeedSpecification.copy(
                newsfeedSpecification, null, OsirisProfileFragment.peerToPeerEventTypes,
                userPk.toInt(), 0, false, 0x33
            )
            super.applySpecification(specification2)
        }
    }
   override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.root?.let {
            val rootContainer = it
            ViewUtils.setViewPadding(rootContainer,0,0,0,0)
        }

       isEventDetailsEnabled = false
    }


}
