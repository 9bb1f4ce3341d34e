/*
 * Shows a tab strip for choosing how a recognition image is picked and reports the chosen tab as
 * an integer. setTabs clears the strip and rebuilds it through addTab, which gives each tab an id
 * equal to its index and selects the tab matching the requested index. The listener installed in
 * the constructor forwards tab.id to onTabSelectedListener, which callers replace through
 * setOnItemClickEvent or directly. The indicator and selected text take the app bar colour, and
 * unselected text takes a fixed grey.
 */
package com.valbemex.client.osiris.uicomponents

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.o_2
import app.osiris.OsirisUiUtils
import app.ui.binding.LayoutVariantBinding
import com.google.android.material.tabs.TabLayout

class OsirisRecognitionImageSelect : ConstraintLayout {

    private val binding: LayoutVariantBinding
    /**
     * Receives the selected tab's id; it defaults to a no-op.
     */
    var onTabSelectedListener :( (Int) -> Unit)? = { }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        val view: View = LayoutInflater.from(context).inflate(com.valbemex.client.R.layout.recognition_image_placeholder, this, false)
        addView(view)
        val imageSelectionSeperator = o_2.l(view, com.valbemex.client.R.id.imageSelectionSeperator) as View?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(com.valbemex.client.R.id.imageSelectionSeperator))
        val tabLayout = o_2.l(view, com.valbemex.client.R.id.tabLayout) as TabLayout?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(com.valbemex.client.R.id.tabLayout))
        binding = LayoutVariantBinding(view as ConstraintLayout, tabLayout, 1)
        binding.contentView.layoutDirection = context.resources.getConfiguration().layoutDirection
        // Only onTabSelected reports anything; it passes the tab's id, which addTab sets to the
        // caller's index.
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab) {
                onTabSelectedListener?.invoke(tab.id)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }

        })
        // The indicator and the selected text share the app bar colour, while unselected text uses
        // grey74.
        tabLayout.setSelectedTabIndicatorColor(OsirisUiUtils.getAppBarColor())
        tabLayout.setTabTextColors(
                context.getColor(com.valbemex.client.R.color.grey74),
                OsirisUiUtils.getAppBarColor()
        )

    }

    /**
     * The label becomes the tab text and icon becomes its content description; tabIndex only
     * decides whether this tab is selected as it is added. Selecting it there fires onTabSelected
     * above, so onTabSelectedListener receives index while the tabs are being rebuilt.
     */
    fun addTab(label: String, icon: String, index: Int, tabIndex : Int) {
        val tabLayout: TabLayout = binding.contentView as TabLayout
        val tab = tabLayout.newTab()
        tab.setText(label)
        tab.id = index
        // The tab's view carries the same id.
        if (tab.view != null) {
            tab.view!!.setId(index)
        }
        tab.contentDescription = icon
        // Selects only when index equals tabIndex, e.g. index 1 with tabIndex 1; every other tab
        // is appended unselected.
        tabLayout.addTab(tab, index ==tabIndex);
    }

    /**
     * A listener taking Any fits the (Int) -> Unit property because it accepts any Int id.
     */
    fun setOnItemClickEvent(listener: ((Any) -> Unit)?) {
        onTabSelectedListener = listener
    }

    /**
     * Rebuilds the tabs: the default image (0) always, the GIF search (1) and the upload (2) when
     * the module enables them; the tab whose index is selectedIndex is selected.
     */
    fun setTabs(enableGiphy: Boolean, enablePhotoUpload: Boolean, selectedIndex: Int) {
        (binding.contentView as TabLayout).removeAllTabs()
        val defaultLabel = context.getString(com.valbemex.client.R.string.recognition_image_tab_default)
        // Ids stay fixed whatever is enabled: with giphy off and upload on, the strip holds ids 0
        // and 2, and a selectedIndex of 1 matches no tab, so this call selects none.
        addTab(defaultLabel, defaultLabel, 0, selectedIndex)
        if (enableGiphy) {
            val gifLabel = context.getString(com.valbemex.client.R.string.recognition_image_tab_gif)
            addTab(gifLabel, gifLabel, 1, selectedIndex)
        }
        if (enablePhotoUpload) {
            val uploadLabel = context.getString(com.valbemex.client.R.string.recognition_image_tab_upload)
            addTab(uploadLabel, uploadLabel, 2, selectedIndex)
        }
    }
}
