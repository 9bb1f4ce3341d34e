/*
 * Recolors the switch of a switch preference each time its row is bound. The track gets a color
 * state list that gives the unchecked color when the switch is not checked and the app bar color
 * when it is. The thumb gets one fixed color, picked from the switch's checked state at bind time:
 * the app bar color or white.
 */
package com.valbemex.client.osiris.uicomponents

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.AttributeSet
import android.view.View
import androidx.preference.PreferenceViewHolder
import androidx.preference.SwitchPreferenceCompat
import app.di2.MainApplication
import com.valbemex.client.R
import androidx.appcompat.widget.SwitchCompat as SwitchWidget
import app.osiris.getAppBarColor

class CustomSwitchPreferences : SwitchPreferenceCompat {
    constructor(context: Context) : super(context)
    constructor(
        context: Context,
        attrs: AttributeSet?,
    ) : super(context, attrs)
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
    ) : super(context, attrs, defStyleAttr)
    /**
     * The four-argument superclass constructor needs a newer API level, and the annotation
     * silences the lint check for it.
     */
    @SuppressLint("NewApi")
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int,
    ) : super(context, attrs, defStyleAttr, defStyleRes)

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)
        val connectedStateInt = intArrayOf(android.R.attr.state_checked)
        // A negated attribute matches when that state is absent, so this entry covers every
        // unchecked switch.
        val disconnectedStateInt = intArrayOf(-android.R.attr.state_checked)

        val statesColor = listOf(
            disconnectedStateInt to context.getColor(R.color.odstCheckBoxTrackViewUnchecked),
            connectedStateInt to getAppBarColor()
        )

        val statesArray = statesColor.map { it.first }.toTypedArray()
        val colorInts = statesColor.map { it.second }.toIntArray()

        val stateList = ColorStateList(
            statesArray, colorInts
        )
        val customView: View? = holder.findViewById(R.id.switchWidget)
        (customView as? SwitchWidget)?.also {
            // mutate() gives this switch its own drawable state, so the color filter does not tint
            // other drawables loaded from the same resource.
            val thumbDrawable = it.thumbDrawable.mutate()
            val thumbColor = if (it.isChecked) {
                getAppBarColor()
            } else {
                it.context.getColor(R.color.white)
            }
            thumbDrawable.colorFilter = PorterDuffColorFilter(thumbColor, PorterDuff.Mode.SRC_IN)
            it.thumbDrawable = thumbDrawable
            it.trackTintList = stateList
        }
    }
}
