/*
 * Card view that shows a team's recognition totals, per-person indexes, team size, budget usage
 * and last-updated text, plus a month filter. On construction it builds the last twelve months and
 * puts them in a MonthPickerAdapter inside a dropdown dialog. Tapping the filter opens that
 * dialog, scrolled to the month held in MyTeamFragment.selectedMonth. Picking a month sends a
 * MonthYear to the callback set through setOnViewItemCallback and closes the dialog. bindStats
 * fills the texts and accessibility descriptions and labels the filter from that same shared
 * selected month.
 */
package com.valbemex.client.osiris.uicomponents

import android.app.Dialog
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.di2.MainApplication
import binding.AggregatedStatCellBinding
import app.ui.binding.RecyclerCardBinding2
import app.ui.cells.MonthYear
import com.valbemex.client.R
import com.valbemex.client.osiris.myteam.ui.MyTeamFragment
import com.google.android.material.card.MaterialCardView
import myteam.model.TeamSummaryItem
import app.osiris.OsirisUiUtils
import picker.MonthPickerAdapter
import settings.AppSettings
import app.packages.TimeUtils as DateTimeUtils
import java.time.LocalDateTime
import kotlin.math.roundToInt

class AggregatedStatCell(context: Context, attributeSet: AttributeSet) : MaterialCardView(context, attributeSet) {

    /**
     * The layout is inflated without attaching and then added as a child of this card, so the
     * binding's root sits inside the card.
     */
    private var binding: AggregatedStatCellBinding = AggregatedStatCellBinding.bind(LayoutInflater.from(context).inflate(R.layout.aggregate_stat_cell, this, false).also { addView(it) })
    private var bindingRecyclerCardView = RecyclerCardBinding2.inflate(LayoutInflater.from(context))
    /**
     * This must stay declared before monthsList, because property initializers run in order and
     * getMonthsList reads this value.
     */
    private val currentTime = LocalDateTime.now(DateTimeUtils.getClock())
    private val monthsList = getMonthsList()
    private var viewItemCallback: ((View, Any) -> Unit)? = null
    private val monthNames: Array<String>

    fun setOnViewItemCallback(callback: (View, Any?) -> Unit) {
        viewItemCallback = callback
    }

    /**
     * Matches on the month number only, and because the twelve entries hold twelve different
     * months, at most one entry matches. If none matches, it falls back to 0, the current month.
     * Example: when the current month is 3 the list starts 3, 2, 1, 12, so a selected month of 1
     * gives index 2.
     */
    private fun getMonthIndex(): Int {
        monthsList.forEach{
            if(it.first == MyTeamFragment.selectedMonth) {
                return monthsList.indexOf(it)
            }
        }
        return 0
    }

    companion object {
        @JvmStatic
        fun showMonthsDialog(monthsDialog: Dialog, adapter: MonthPickerAdapter, aggregatedStatCell: AggregatedStatCell) {
            monthsDialog.show()
            adapter.selectedMonth = MyTeamFragment.selectedMonth
            adapter.refreshItems()
            aggregatedStatCell.bindingRecyclerCardView.recyclerList.scrollToPosition(aggregatedStatCell.getMonthIndex())
        }
    }

    init {
        val rtlLayout = binding.root
        // Copies the layout direction from the current configuration, so right-to-left locales
        // mirror the card content.
        rtlLayout.layoutDirection = resources.configuration.layoutDirection
        radius = resources.getDimension(R.dimen.odstSpacing2)
        OsirisUiUtils.applyElevationState(this, 2)
        // The dialog's width comes from one dimension and its height is six times another spacing
        // dimension, both rounded to whole pixels.
        val monthsDialog = OsirisUiUtils.createDropDownDialog(
                context, bindingRecyclerCardView.root, resources.getDimension(R.dimen.customDropdownDialogWidth).roundToInt(), (resources.getDimension(R.dimen.odstSpacing7) * 6).roundToInt()
        )
        val adapter = MonthPickerAdapter(context) { month, year ->
            viewItemCallback?.invoke(this, MonthYear(month, year))
            monthsDialog.dismiss()
        }
        adapter.submitList(monthsList)
        with(bindingRecyclerCardView.recyclerList) {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            this.adapter = adapter

        }
        binding.monthFilter.setOnClickListener {
            showMonthsDialog(monthsDialog, adapter, this)
        }
        // Assigned last in init. bindStats reads it at index month minus one, so the array needs
        // an entry for every month from 1 to 12.
        monthNames = resources.getStringArray(R.array.months)
    }

    // The last twelve months as (month, year) pairs, most recent first
    private fun getMonthsList(): ArrayList<Pair<Int, Int>> {
        val months = arrayListOf<Pair<Int, Int>>()
        var currentMonth = currentTime.monthValue
        var currentYear = currentTime.year
        for (i in 0..11) {
            // Month 0 means the count has gone past January, so it wraps to December of the
            // previous year. Example: starting at month 2 of year Y gives (2,Y), (1,Y), (12,Y-1),
            // and so on down to (3,Y-1).
            if (currentMonth == 0) {
                currentYear--
                currentMonth = 12
            }
            months.add(Pair(currentMonth, currentYear))
            currentMonth--
        }
        return months
    }

    fun bindStats(myTeamMetrics: TeamSummaryItem) {
        // The month's name entry is formatted with the year as its argument. Commas and the year's
        // digits are then stripped and whitespace is trimmed, leaving only the month text.
        binding.monthFilter.text = String.format(monthNames[monthsList[getMonthIndex()].first - 1], monthsList[getMonthIndex()].second)
                .replace(",", "")
                .replace(monthsList[getMonthIndex()].second.toString(), "").trim()

        binding.statTitle.text = resources.getString(R.string.stat_title, AppSettings.getStatTitleValue())

        // The same count string is shown on screen and also inserted, with its label, into the
        // shared total accessibility template.
        myTeamMetrics.sentRecognitionCount.let { value ->
            binding.sentRecognitionCount.text = value
            binding.sentRecognitionCount.contentDescription = String.format(
                resources.getString(R.string.my_team_all_total_accessibility),
                resources.getString(R.string.sent_recognitions),
                value
            )
        }

        // The visible text uses the index template, while the description uses the per-person
        // template with the raw index value.
        resources.getString(R.string.recognitions_index, myTeamMetrics.sentRecognitionIndex.toString()).let {
            binding.sentRecognitionIndex.text = it
            binding.sentRecognitionIndex.contentDescription =
                resources.getString(R.string.my_team_per_person_accessibility, myTeamMetrics.sentRecognitionIndex.toString())
        }

        myTeamMetrics.receivedRecognitionCount.let { value ->
            binding.receivedRecognitionCount.text = value
            binding.receivedRecognitionCount.contentDescription = String.format(
                resources.getString(R.string.my_team_all_total_accessibility),
                resources.getString(R.string.received_recognitions),
                value
            )
        }

        resources.getString(R.string.recognitions_index, myTeamMetrics.receivedRecognitionIndex.toString()).let {
            binding.receivedRecognitionIndex.text = it
            binding.receivedRecognitionIndex.contentDescription =
                resources.getString(R.string.my_team_per_person_accessibility, myTeamMetrics.receivedRecognitionIndex.toString())
        }

        myTeamMetrics.teamSize.let { value ->
            binding.teamSize.text = value
            binding.teamSize.contentDescription = String.format(
                resources.getString(R.string.my_team_all_total_accessibility),
                resources.getString(R.string.team_size),
                value
            )
        }

        // The "-" placeholder is shown as-is, without the budget template, and the
        // contentDescription is left unchanged.
        if (myTeamMetrics.budgetUtilization == "-") {
            binding.budgetUtilization.text = myTeamMetrics.budgetUtilization
        } else {
            binding.budgetUtilization.let {
                it.text = resources.getString(R.string.budget_utilization, myTeamMetrics.budgetUtilization)
                it.contentDescription = String.format(
                    resources.getString(R.string.my_team_all_total_accessibility),
                    resources.getString(R.string.budget_usage),
                    it.text
                )
            }
        }

        // When the update was today, the date goes into the today template before the last-updated
        // template; otherwise the date is inserted directly.
        binding.lastUpdatedDate.text =
            resources.getString(R.string.last_updated,
                when (myTeamMetrics.getBoolean("lastUpdatedDateToday")) {
                    true -> resources.getString(R.string.last_updated_today, myTeamMetrics.lastUpdatedDate)
                    false -> myTeamMetrics.lastUpdatedDate
                }
            )
    }
}
