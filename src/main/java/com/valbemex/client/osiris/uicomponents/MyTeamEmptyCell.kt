/*
 * A card that shows a month title and a stat caption, with a month filter that opens a drop-down
 * dialog of the last twelve months, newest first. The month list is built once, at construction,
 * from a clock read through DateTimeUtils.getClock(). The shared MyTeamFragment.selectedMonth
 * decides which row the adapter treats as selected, where the list scrolls and which month the
 * title shows. Picking a row passes a MonthYear to the callback set through setOnViewItemCallback,
 * closes the dialog and calls refreshLabels.
 */
package com.valbemex.client.osiris.uicomponents

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.lifecycle.o_2
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valbemex.client.R
import com.valbemex.client.osiris.myteam.ui.MyTeamFragment
import kotlin.math.roundToInt
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import app.ui.binding.ContentLayoutBinding
import app.ui.binding.RecyclerCardBinding2
import app.packages.TimeUtils as DateTimeUtils
import java.time.LocalDateTime
import app.ui.cells.MonthYear
import picker.MonthPickerAdapter
import settings.AppSettings
import ui.applyElevationState
import app.osiris.createDropDownDialog

@SuppressLint("ViewConstructor")
class MyTeamEmptyCell @JvmOverloads constructor(context: Context, attributeSet: AttributeSet) :
    MaterialCardView(context, attributeSet) {

    companion object {
        /**
         * Shows the dialog first. It then gives the adapter the current
         * MyTeamFragment.selectedMonth and redraws every row, so the rows reflect a selection made
         * since the dialog was last open. Last, it scrolls to that month's position, or to the top
         * when no entry matches.
         */
        @JvmStatic
        fun showMonthsDialog(customDialog: Dialog, monthPickerAdapter: MonthPickerAdapter, myTeamEmptyCell: MyTeamEmptyCell) {
            customDialog.show()
            monthPickerAdapter.selectedMonth = MyTeamFragment.selectedMonth
            monthPickerAdapter.notifyDataSetChanged()
            val selectedMonthIndex = myTeamEmptyCell.getMonthIndex()
            myTeamEmptyCell.recyclerBinding.recyclerList.scrollToPosition(selectedMonthIndex)
        }
    }

    private var viewItemCallback: ((View, Any) -> Unit)? = null
    private val recyclerBinding : RecyclerCardBinding2
    private val layoutBinding : ContentLayoutBinding
    /**
     * Declared before monthsList because property initializers run in order. If it moved below
     * monthsList, getMonthsList would read creationTime before it is set.
     */
    private val creationTime: LocalDateTime = LocalDateTime.now(DateTimeUtils.getClock())
    private val monthsList = getMonthsList()
    private val monthNames: Array<String> = context.resources.getStringArray(R.array.months)


    init {
        val view: View = LayoutInflater.from(context).inflate(R.layout.my_team_empty_cell, this, false)
        addView(view)
        // Only builds the exception; each lookup below throws it when the result is null, with the
        // missing resource's name in the message.
        val missingView = { id: Int ->
            NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        }
        val dialogDescription = o_2.l(view, R.id.dialogDescriptionSettings) as TextView?
            ?: throw missingView(R.id.dialogDescriptionSettings)
        val monthFilter = o_2.l(view, R.id.monthFilter) as MaterialTextView?
            ?: throw missingView(R.id.monthFilter)
        val noDataImage = o_2.l(view, R.id.no_data_image) as ImageView?
            ?: throw missingView(R.id.no_data_image)
        val statTitle = o_2.l(view, R.id.statTitle) as MaterialTextView?
            ?: throw missingView(R.id.statTitle)
        val topGuideline = o_2.l(view, R.id.topGuideline) as Guideline?
            ?: throw missingView(R.id.topGuideline)
        layoutBinding = ContentLayoutBinding(
            view as ConstraintLayout, dialogDescription, monthFilter, noDataImage, statTitle, topGuideline, 1
        )
        // Inflated without a parent because its root becomes the content of the drop-down dialog
        // built below.
        recyclerBinding = RecyclerCardBinding2.inflate(LayoutInflater.from(context))

        layoutBinding.root.layoutDirection = context.resources.configuration.layoutDirection
        radius = resources.getDimension(R.dimen.odstSpacing2)
        applyElevationState(2)

        // Dialog size in pixels: fixed width, room for six month rows
        val dialog = createDropDownDialog(
            context,
            recyclerBinding.root,
            resources.getDimension(R.dimen.customDropdownDialogWidth).roundToInt(),
            (resources.getDimension(R.dimen.odstSpacing7) * 6).roundToInt()
        )
        // On a pick, the callback gets this cell and the chosen MonthYear, then the dialog closes
        // and the labels refresh. refreshLabels reads MyTeamFragment.selectedMonth, so the title
        // shows whatever that field holds once the callback returns.
        val monthPickerAdapter = MonthPickerAdapter(context) { month, year ->
            viewItemCallback?.invoke(this@MyTeamEmptyCell, MonthYear(month, year))
            dialog.dismiss()
            refreshLabels()
        }
        monthPickerAdapter.submitList(monthsList)

        val recyclerView: androidx.recyclerview.widget.RecyclerView = recyclerBinding.recyclerList
        val layoutManager: RecyclerView.LayoutManager = LinearLayoutManager(context)

        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = monthPickerAdapter

        monthFilter.setOnClickListener {
            showMonthsDialog(dialog, monthPickerAdapter, this)
        }
    }


    /**
     * Compares month numbers only and returns the first match. The twelve entries hold twelve
     * different months, so at most one matches. When none does, 0 is returned, which is the newest
     * month.
     */
    private fun getMonthIndex(): Int {
        var startIndex = 0
        for (itemMonth in monthsList) {
            if((itemMonth.first) == MyTeamFragment.selectedMonth){
                startIndex = monthsList.indexOf(itemMonth)
                break
            }
        }
        return startIndex
    }

    /**
     * Counts back twelve months from the creation month and wraps to December of the prior year
     * when the month reaches zero. For month 3 of year Y it yields 3, 2, 1 of Y, then 12 down to 4
     * of Y-1.
     */
    private fun getMonthsList(): ArrayList<Pair<Int, Int>> {
        val months = ArrayList<Pair<Int, Int>>()
        var year = creationTime.year
        var month = creationTime.monthValue
        var i = 0
        while (i < 12) {
            if(month == 0){
                year--
                month = 12
            }
            months.add(Pair(month, year))
            month--
            i++
        }
        return months
    }

    fun setOnViewItemCallback(callback: ((View, Any) -> Unit)?){
        this.viewItemCallback = callback
    }

    @SuppressLint("SetTextI18n")
    fun refreshLabels() {
        val monthIndex = getMonthIndex()
        val selectedMonth = monthsList[monthIndex]


        val string = resources.getString(R.string.stat_title, AppSettings.getStatTitleValue())
        val period = monthNames[selectedMonth.first - 1] // month values are 1-based, the names array is zero-indexed
        val year = selectedMonth.second
        // Fills the month name's format with the year, then strips commas and the year's digits
        // and trims, so the title keeps the month wording without the year. A name with no format
        // specifier passes through String.format unchanged.
        val rawString = String.format(period,year)
        val titleString = rawString.replace(",","").replace(year.toString(),"").trim()

        (layoutBinding.headerView as TextView).text = titleString
        (layoutBinding.footerView as TextView).text = string
    }
}
