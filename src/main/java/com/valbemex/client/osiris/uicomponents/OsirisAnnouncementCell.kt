/*
 * Shows a horizontal list of announcements with a title label and a show-all button. Construction
 * inflates the layout, looks up the list, the label and the button, and attaches the adapter and a
 * LinearLayoutManager to the list. It also sets both click lambdas to objects that do nothing, so
 * callers can replace them at any time. setAnnouncement pushes a copy of the given list into the
 * adapter. Item clicks reach onAnnouncementItemClicked only when the item is an Announcement.
 */
package com.valbemex.client.osiris.uicomponents

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.o_2
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.f0_2
import androidx.recyclerview.widget.l0_2
import app.newsfeed.cell.AnnouncementCardViewFactory
import app.newsfeed.cell.AnnouncementLayoutResolver
import app.osiris.OsirisUiUtils
import app.ui.binding.SingleViewBinding
import adapter.AnnouncementListAdapter
import com.valbemex.client.R
import com.valbemex.client.osiris.announcements.dto.Announcement
import com.google.android.material.textview.MaterialTextView

class OsirisAnnouncementCell(context: Context, attributeSet: AttributeSet) :
    ConstraintLayout(context, attributeSet) {

    /**
     * Created once per cell and kept for its lifetime: initViews attaches it to the list and sets
     * its item click, and setAnnouncement feeds it.
     */
    val adapter =
        AnnouncementListAdapter(
            AnnouncementCardViewFactory(),
            AnnouncementLayoutResolver()
        )

    lateinit var binding: SingleViewBinding
        private set
    /**
     * Set to a no-op in initViews, so reading it never throws even if the owner never assigns it.
     */
    lateinit var onAnnouncementItemClicked: (Announcement) -> Unit
    lateinit var allAnnouncementBtnClicked: (Boolean) -> Unit

    init {
        initViews(context)
    }

    private fun initViews(context: Context) {
        onAnnouncementItemClicked = OsirisAnnouncementItemNoOpListener
        allAnnouncementBtnClicked = OsirisAllAnnouncementBtnNoOpListener
        // Inflation must come before the lookups below, because they search this view for the
        // layout's children.
        inflate(context, R.layout.osiris_announcement_cell, this)
        // A null lookup result aborts construction with a NullPointerException naming the
        // resource, so the layout must define all three ids.
        val horizontalRecyclerView: RecyclerView = o_2.l(this, R.id.announcement_recyclerview)
            ?: throw missingView(this, R.id.announcement_recyclerview)
        val subtitleLabel: MaterialTextView = o_2.l(this, R.id.announcement_title_label)
            ?: throw missingView(this, R.id.announcement_title_label)
        val showAllBtn: ImageView = o_2.l(this, R.id.view_all_announcement_button)
            ?: throw missingView(this, R.id.view_all_announcement_button)

        binding = SingleViewBinding(
            this,
            horizontalRecyclerView,
            subtitleLabel,
            showAllBtn
        )
        val pagerSnapHelper: l0_2 = f0_2()
        // Copies the configuration's layout direction, so the horizontal list follows
        // right-to-left locales.
        layoutDirection = context.resources.configuration.layoutDirection
        subtitleLabel.setTextColor(OsirisUiUtils.getAppBarColor())

        horizontalRecyclerView.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        horizontalRecyclerView.adapter = adapter
        pagerSnapHelper.attachToRecyclerView(horizontalRecyclerView)

        // The adapter passes untyped data, and anything that is not an Announcement is dropped
        // silently. The property is read at click time, so a listener assigned after construction
        // is still called.
        adapter.onItemClick = { _, data ->
            if (data is Announcement) {
                this.onAnnouncementItemClicked(data)
            }

        }
        // Always passes true, so the Boolean carries no other value from this button.
        showAllBtn.setOnClickListener {
            allAnnouncementBtnClicked(true)
        }

    }

    /**
     * Only builds the exception and callers throw it. getResourceName itself throws if the id is
     * unknown to the resources.
     */
    private fun missingView(root: View, id: Int) =
        NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

    fun setAnnouncement(announcementList: List<Announcement>) {
        // Copies the list, so later changes to the caller's list do not reach the adapter.
        val itemsToShow = announcementList.toList()
        this@OsirisAnnouncementCell.adapter.submitItems(itemsToShow)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
