/*
 * Lists the accounts from the app settings' budget in a vertical RecyclerView with dividers.
 * onCreateView requires the recycler child and fails with the resource name when it is absent.
 * onViewCreated wires the layout manager, divider and adapter, then submits the list. The app bar
 * title and seam are applied in onResume. Visibility is posted as BooleanHolder(false) on resume
 * and BooleanHolder(true) on pause through the default EventBus.
 */
package com.valbemex.client.osiris.menuscreen.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import app.analytics.ViewUtils
import app.menu.cells.PointsToAwardCellFactory as SelectedUser
import common.BooleanHolder
import adapter.AnnouncementListAdapter
import com.valbemex.client.R
import app.menu.cells.PointsToAwardItemTypes as ActivityInjectorBase
import app.ui.binding.RecognitionCellsBinding
import org.greenrobot.eventbus.EventBus
import app.osiris.OsirisUiUtils
import app.di2.MainApplication

/**
 * A [Fragment] for displaying the points to award options.
 */
class PointsToAwardFragment : Fragment() {

    /**
     * Valid only while the view exists, and cleared in onDestroyView.
     */
    private var binding: RecognitionCellsBinding? = null

    override fun onPause(){
        super.onPause()
        EventBus.getDefault().post(BooleanHolder(true))
    }
    override fun onResume(){
        super.onResume()

        // Running this in onResume rather than once at creation re-applies the title, color and
        // seam each time the screen returns to the front.
        OsirisUiUtils.updateAppBar(this) {
            title = getString(R.string.accounts)
            setTitleColor(ContextCompat.getColor(requireContext(), R.color.odstTextColor2))
            shouldSeamVisible = true
        }
        view?.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        EventBus.getDefault().post(BooleanHolder(false))
    }
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_points_to_award, container, false)
        // findChildViewById searches the inflated hierarchy, and a null result means the layout
        // lacks that id.
        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.osirisPointsRecyclerView)
                ?: throw NullPointerException(
                        "Missing required view with ID: " +
                                view.resources.getResourceName(R.id.osirisPointsRecyclerView)
                )
        // The layout root itself must be a ConstraintLayout, or this cast throws.
        val layout = view as ConstraintLayout
        binding = RecognitionCellsBinding(layout, recyclerView, 1)
        return layout
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Offset the view to account for the AppBar
        ViewUtils.setViewPadding(view, if (OsirisUiUtils.isNewAppBarEnabled()) 0 else 56, 0, 0, 0)

        val selectedUser = SelectedUser()
        val clickHandler = ActivityInjectorBase()
        // selectedUser and clickHandler are passed to the adapter in that order. The same adapter
        // instance is assigned to the list and later receives submitList.
        val adapter = AnnouncementListAdapter(selectedUser, clickHandler)

        (binding?.root as RecyclerView?)?.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            OsirisUiUtils.addRecyclerDivider(this, R.drawable.pointstoaward_divider)
            this.adapter = adapter
        }

        // toList passes a new list built from the current accounts, so later changes to the
        // accounts are not shown until another list is submitted.
        adapter.submitList(MainApplication.settings.getBudget().getAccounts().toList())
    }

}
