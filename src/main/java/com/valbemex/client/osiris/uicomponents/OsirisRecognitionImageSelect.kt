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

/**
 * Tab strip that reports a selection as the index given to addTab.
 */
class OsirisRecognitionImageSelect : ConstraintLayout {

    private val binding: LayoutVariantBinding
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
        // Only z reports anything; it passes the tab's i field, which addTab sets to the caller's
        // index.
        tabLayout.a(object : TabLayout.OnTabSelectedListener{
            override fun z(tab: TabLayout.Tab) {
                onTabSelectedListener?.invoke(tab.i)
            }

            override fun Y(tab: TabLayout.Tab?) {
            }

            override fun k(tab: TabLayout.Tab) {
            }

        })
        tabLayout.setSelectedTabIndicatorColor(OsirisUiUtils.getAppBarColor())
        tabLayout.setTabTextColors(
            TabLayout.g(
                com.valbemex.client.R.color.grey74,
                OsirisUiUtils.getAppBarColor()
            )
        )

    }

    fun addTab(label: String, icon: String, index: Int, tabIndex : Int) {
        // The binding was built with the TabLayout as its child view, so this cast holds.
        val tabLayout: TabLayout = binding.childView as TabLayout
        val tab = tabLayout.j()
        tab.c(label)
        tab.i = index
        // h can be null, so the ID is applied only when it exists.
        if (tab.view != null) {
            tab.view!!.setId(index)
        }
        tab.c = icon
        tab.h?.d()
        // The new tab is selected only when index equals tabIndex; for example, addTab(label,
        // icon, 2, 2) selects it.
        tabLayout.b(tab, index ==tabIndex);
    }

    /**
     * Replaces the tab listener; the Int index arrives typed as Any.
     */
    fun setOnItemClickEvent(listener: ((Any) -> Unit)?) {
        onTabSelectedListener = listener
    }
}
