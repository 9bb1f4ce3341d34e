/*
 * Shows description tips in a horizontal, swipeable list with a row of dot indicators that follows
 * the visible tip. The constructor seeds listOfTipsData with one tip built from a string resource,
 * then inflates and adds the tip layout and binds the dot container and the list. It submits the
 * tips to a TipCellAdapter and builds one dot per tip only when there are at least two. A scroll
 * listener then marks the dot that matches the first fully visible item whenever scrolling stops.
 */
package com.valbemex.client.osiris.uicomponents

import recognition.adapters.TipCellAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.o_2
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.f0_2
import app.ui.binding.RecyclerCardBinding2
import com.valbemex.client.R
import app.recognition2.RecognitionDescriptionTipData
import app.analytics.ViewUtils
import app.recognition.ui.DescriptionTipViewHolder

class OsirisRecognitionTipViewCell(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {
    val binding: RecyclerCardBinding2
    /**
     * Read only during init; assigning a new list later reaches neither the adapter nor the dots.
     */
    var listOfTipsData : List<RecognitionDescriptionTipData>

    init {
        listOfTipsData = arrayListOf<RecognitionDescriptionTipData>(RecognitionDescriptionTipData( context.getString(R.string.recognition_description_tip)))

        val inflated = LayoutInflater.from(context).inflate(R.layout.recognition_description_tip_cell, this, false)
        addView(inflated)

        inflated.let { view ->
            val descriptionDotIndicator: LinearLayout =
                o_2.l(view, R.id.descriptionDotIndicator)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(
                        R.id.descriptionDotIndicator))
            val descriptionTipRecyclerView: RecyclerView =
                o_2.l(view, R.id.descriptionTipRecyclerView)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(
                        R.id.descriptionTipRecyclerView))

            binding = RecyclerCardBinding2(view as ConstraintLayout,
                                          descriptionDotIndicator,
                                          descriptionTipRecyclerView,
                                          0)

            // Set on the inflated root, so under right-to-left locales the tip cell is mirrored.
            view.layoutDirection = context.resources.configuration.layoutDirection

            val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            binding.recyclerList.layoutManager = layoutManager

            val adapter: ListAdapter<RecognitionDescriptionTipData, DescriptionTipViewHolder> = TipCellAdapter()
            binding.recyclerList.adapter = adapter

            // ListAdapter diffs the submitted list off the main thread, so the items may appear
            // only after init has returned.
            adapter.submitList(listOfTipsData)

            // With the single seeded tip, count is 1 and the else branch hides the dot row; dots
            // appear only if the list holds two or more tips at this point.
            val count = listOfTipsData.size

            if (count > 1) {
                // Make the indicator LinearLayout visible
                binding.card.visibility = View.VISIBLE

                val navUiConfig = context.resources
                // Each dot is 6 dp square with a 17 dp end margin, converted to pixels with the
                // current resources; e.g. three tips give three dots, with only the first
                // selected.
                val dotSize = ViewUtils.dpToPx(6f, navUiConfig)
                val dotMargin = ViewUtils.dpToPx(17f, navUiConfig)
                // One LayoutParams instance is shared by every dot, so all dots get the same size
                // and margin.
                val layoutParams = LinearLayout.LayoutParams(dotSize, dotSize). apply { marginEnd = dotMargin }

                // Create dot views
                for (i in 0 until count) {
                    val dot = View(context).apply {
                        this.layoutParams = layoutParams
                        setBackgroundResource(R.drawable.recognition_tip_indicator)
                        isSelected = (i == 0) // Initially select the first dot
                    }
                    (binding.card as LinearLayout).addView(dot)
                }
            } else {
                // Hide the indicator LinearLayout if count <= 1
                binding.card.visibility = View.GONE
            }

            val snapHelper = f0_2()
            snapHelper.a(binding.recyclerList)

            binding.recyclerList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(
                    recyclerView: RecyclerView,
                    newState: Int,
                ) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // Sampled only when scrolling settles; if no item is fully visible, this
                        // returns RecyclerView.NO_POSITION (-1) and every dot ends up deselected.
                        val position = layoutManager.findFirstCompletelyVisibleItemPosition()
                        updateIndicators(position)
                    }
                }

                // Selects the dot whose index equals the position and clears all the others, so at
                // most one dot is selected at a time.
                private fun updateIndicators(selectedPosition: Int) {
                    val card = binding.card as LinearLayout
                    val indicatorCount = card.childCount

                    for (i in 0 until indicatorCount) {
                        val dot = card.getChildAt(i)
                        dot.isSelected = i == selectedPosition
                    }
                }
            })
        }
    }
}
