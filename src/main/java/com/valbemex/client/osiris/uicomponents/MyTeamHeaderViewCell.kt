/*
 * A sticky header card with three sort columns, sent, received and budget, plus a headline average
 * and an above/below-average line. bindStats reads the current SortOrder from
 * MyTeamStickyHeaderData, writes the texts for that column, and records its direction in
 * selectedStates. It then styles that column as active and the other two as inactive, and sets all
 * three arrow icons from selectedStates. The active and inactive styling set colour, progress bar
 * visibility, content description and a custom click label through AccessibilityLabelDelegate. The
 * three buttons get their click listeners once, in init, each built with this cell.
 */
package com.valbemex.client.osiris.uicomponents

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ProgressBar
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.lifecycle.o_2
import app.activity.callbacks.NavigationClickListener
import app.activity.callbacks.ViewClickRouter
import com.valbemex.client.R
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import app.ui.binding.RecognitionDetailBinding
import myteam.model.MyTeamStickyHeaderData
import app.celebration.ui.ViewClickListener
import app.myteam.report.SortOrder
import ui.applyElevationState

@SuppressLint("ViewConstructor")
class MyTeamHeaderViewCell @JvmOverloads constructor(context: Context, attributeSet: AttributeSet) :
    MaterialCardView(context, attributeSet) {


    companion object {
        const val DEFAULT_VALUE = 0

        /**
         * Returns the negation of flag when the bar is VISIBLE and flag itself otherwise. A
         * visible bar with true gives false; a GONE bar with true gives true.
         */
        @JvmStatic
        fun ProgressBar.invertIfVisible(flag: Boolean): Boolean =  if (visibility == View.VISIBLE) !flag else flag


    }
    /**
     * A no-op until setOnItemClickEvent replaces it.
     */
    @JvmField
    var itemClickListener: (View, Any) -> Unit = { _, _ -> }
    /**
     * Sort direction per column, in the order sent, received, budget. bindStats sets only the
     * active column's entry and resets the other two to false, so at most one entry is true. Every
     * arrow icon is chosen from this field.
     */
    @JvmField
    var selectedStates: Triple<Boolean, Boolean, Boolean> = Triple(false, false, false)

    @JvmField
    val binding: RecognitionDetailBinding
    init {
        val view: View = LayoutInflater.from(context).inflate(R.layout.myteam_header_view, this, false)
        addView(view)
        val missingView = { id: Int ->
            NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        }
        // Each lookup that returns null throws a NullPointerException naming the resource, so a
        // layout that lacks any of these ids fails at construction.
        val averagePerPerson = o_2.l(view, R.id.averagePerPerson) as MaterialTextView?
            ?: throw missingView(R.id.averagePerPerson)
        val averageRanking = o_2.l(view, R.id.averageRanking) as MaterialTextView?
            ?: throw missingView(R.id.averageRanking)
        val averageUi = o_2.l(view, R.id.averageUi) as ConstraintLayout?
            ?: throw missingView(R.id.averageUi)
        val budgetHighlight = o_2.l(view, R.id.budgetHighlight) as ProgressBar?
            ?: throw missingView(R.id.budgetHighlight)
        val budgetStat = o_2.l(view, R.id.budgetStat) as MaterialButton?
            ?: throw missingView(R.id.budgetStat)
        val guide1 = o_2.l(view, R.id.guide1) as Guideline?
            ?: throw missingView(R.id.guide1)
        val guide2 = o_2.l(view, R.id.guide2) as Guideline?
            ?: throw missingView(R.id.guide2)
        val receivedHighlight = o_2.l(view, R.id.receivedHighlight) as ProgressBar?
            ?: throw missingView(R.id.receivedHighlight)
        val receivedStat = o_2.l(view, R.id.receivedStat) as MaterialButton?
            ?: throw missingView(R.id.receivedStat)
        val sentHighlight = o_2.l(view, R.id.sentHighlight) as ProgressBar?
            ?: throw missingView(R.id.sentHighlight)
        val sentStat = o_2.l(view, R.id.sentStat) as MaterialButton?
            ?: throw missingView(R.id.sentStat)
        val startTitle = o_2.l(view, R.id.startTitle) as MaterialTextView?
            ?: throw missingView(R.id.startTitle)
        binding = RecognitionDetailBinding(
            view as ConstraintLayout, averagePerPerson, averageRanking, averageUi, budgetHighlight, budgetStat,
            guide1, guide2, receivedHighlight, receivedStat, sentHighlight, sentStat, startTitle
        )

        with(binding) {
            root.layoutDirection = context.resources.configuration.layoutDirection
            applyElevationState(2)

            actionButton.setOnClickListener(ViewClickRouter(9, this@MyTeamHeaderViewCell))
            button1.setOnClickListener(NavigationClickListener(7, this@MyTeamHeaderViewCell))
            button2.setOnClickListener(ViewClickListener(5, this@MyTeamHeaderViewCell))
        }
    }


    /**
     * Up arrow for ascending, down arrow for descending. ContextCompat.getDrawable can return
     * null, and assigning that clears the button's icon.
     */
    fun getSortIcon(isAscending: Boolean): Drawable? {
        val icon = if (isAscending) R.drawable.ic_arrow_up else R.drawable.ic_arrow_down
        return ContextCompat.getDrawable(context, icon)
    }

    /**
     * Marks one column as active: primary colour on text and icon, a visible progress bar, and a
     * description that names the column and its current direction.
     */
    fun applyActiveSort(button: MaterialButton, progressBar: ProgressBar,
        @StringRes sortLabel: Int, isAscending: Boolean
    ) {
        val primary = resources.getColor(R.color.odstColorPrimary1, context.theme)
        // Animate progress change for active sort only
        ObjectAnimator.ofInt(progressBar, "progress", 0, 100).apply {
            duration = 200
            interpolator = AccelerateDecelerateInterpolator()
            setAutoCancel(true)
            start()
        }
        button.setTextColor(primary)
        button.iconTint = ColorStateList.valueOf(primary)
        progressBar.visibility = View.VISIBLE
        button.contentDescription = String.format(
            resources.getString(R.string.my_team_sorted_accessibility),
            resources.getString(sortLabel),
            if (isAscending) resources.getString(R.string.ascending_accessibility)
            else resources.getString(R.string.descending_accessibility)
        )
        // The click action is labelled with the opposite direction to the current one: an
        // ascending column gets the descending label, and a descending column gets the ascending
        // one.
        ViewCompat.setAccessibilityDelegate(button, AccessibilityLabelDelegate(
            resources.getString(if (isAscending) R.string.descending_accessibility else R.string.ascending_accessibility)
        ))
    }

    /**
     * GONE also removes the bar from layout, not just from view. The description names only the
     * column, and the click action gets the generic sorting label.
     */
    fun applyInactiveSort(button: MaterialButton, progressBar: ProgressBar, @StringRes sortLabel: Int) {
        val grey = resources.getColor(R.color.valbemexSolidGrey, context.theme)
        button.setTextColor(grey)
        button.iconTint = ColorStateList.valueOf(grey)
        progressBar.visibility = View.GONE
        button.contentDescription = String.format(
            resources.getString(R.string.my_team_sort_accessibility),
            resources.getString(sortLabel)
        )
        ViewCompat.setAccessibilityDelegate(button, AccessibilityLabelDelegate(
            resources.getString(R.string.my_team_sorting_accessibility)
        ))
    }

    fun bindStats(stats: MyTeamStickyHeaderData?) {
        // The stats!! calls below cannot throw, because state is non-null only when stats is
        // non-null. A null stats, or a state that is none of the three, takes the empty else
        // branch. That leaves the texts, the styling and selectedStates as they were.
        when (val state = stats?.currentState) {
            is SortOrder.Sent -> {
                with(stats!!) {
                    binding.primaryText.text =
                        resources.getString(R.string.my_team_average_per_person_sent, sentPerPerson)
                    binding.description.text = resources.getString(
                        R.string.my_team_average_ranking, sentAboveAverage.toString(),
                        sentBelowAverage.toString()
                    )
                }
                // The other two entries are forced to false, so a column that was active before
                // shows the down arrow from now on.
                selectedStates = Triple(state.isAscending, false, false)

                applyActiveSort(
                    binding.actionButton, binding.progressBar1, R.string.sent, selectedStates.first
                )
                applyInactiveSort(binding.button1, binding.progress1, R.string.received)
                applyInactiveSort(binding.button2, binding.progress2, R.string.budget)
            }

            is SortOrder.Received -> {
                with(stats!!) {
                    binding.primaryText.text =
                        resources.getString(R.string.my_team_average_per_person_received, receivedPerPerson)
                    binding.description.text = resources.getString(
                        R.string.my_team_average_ranking, receivedAboveAverage.toString(),
                        receivedBelowAverage.toString()
                    )
                }
                selectedStates = Triple(false, state.isAscending, false)

                applyInactiveSort(binding.actionButton, binding.progressBar1, R.string.sent)
                applyActiveSort(
                    binding.button1, binding.progress1, R.string.received, selectedStates.second
                )
                applyInactiveSort(binding.button2, binding.progress2, R.string.budget)
            }

            is SortOrder.Budget -> {
                with(stats!!) {
                    binding.primaryText.text =
                        resources.getString(R.string.my_team_average_per_person_budget, teamBudget)
                    binding.description.text = resources.getString(
                        R.string.my_team_average_ranking_budget_only,
                        budgetAboveTeamBudget.toString(),
                        budgetBelowTeamBudget.toString()
                    )
                }
                selectedStates = Triple(false, false, state.isAscending)

                applyInactiveSort(binding.actionButton, binding.progressBar1, R.string.sent)
                applyInactiveSort(binding.button1, binding.progress1, R.string.received)
                applyActiveSort(
                    binding.button2, binding.progress2, R.string.budget, selectedStates.third
                )
            }

            else -> {}
        }

        // Runs for every state, including null stats, so the icons always follow selectedStates.
        // Inactive columns hold false and therefore show the down arrow.
        binding.actionButton.icon = getSortIcon(selectedStates.first)
        binding.button1.icon = getSortIcon(selectedStates.second)
        binding.button2.icon = getSortIcon(selectedStates.third)

    }

    /**
     * Replaces any earlier callback; only the last one set is kept.
     */
    fun setOnItemClickEvent(callback: (View, Any) -> Unit) {
        itemClickListener = callback
    }

    /**
     * Accessibility delegate that injects a custom label into the info provided
     * to accessibility services such as Talkback.
     */
    class AccessibilityLabelDelegate(private val label: String) : AccessibilityDelegateCompat() {
        /**
         * With an empty label nothing is added, so the service keeps its usual wording. Otherwise
         * the label is attached to ACTION_CLICK, so it describes the view's click action.
         */
        override fun onInitializeAccessibilityNodeInfo(host: View, nodeInfo: AccessibilityNodeInfoCompat) {
            // Initialize the info with view-derived data before applying the custom label.
            super.onInitializeAccessibilityNodeInfo(host, nodeInfo)
            if (label.isNotEmpty()) {
                nodeInfo.addAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat(
                    AccessibilityNodeInfo.ACTION_CLICK, label))
            }
        }
    }
}
