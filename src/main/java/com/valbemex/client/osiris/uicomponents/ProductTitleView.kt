/*
 * A title text view that can show a trailing gem icon sized to its text.
 * setMarketplacePlusDrawable switches the icon and the tap behaviour together. true adds the icon
 * and makes a tap open a BottomSheetMarketplacePlus through the hosting context; false removes the
 * icon, the listener and clickability.
 */
package com.valbemex.client.osiris.uicomponents

import android.content.Context
import android.util.AttributeSet
import com.valbemex.client.R
import kotlin.math.roundToInt
import com.google.android.material.textview.MaterialTextView
import androidx.core.content.ContextCompat

class ProductTitleView : MaterialTextView {
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        // The value is in pixels, not dp, so the gap between text and icon does not scale with
        // screen density.
        compoundDrawablePadding = 8
    }

    fun setMarketplacePlusDrawable(_yes: Boolean) {
        if (_yes) {
            // Set the drawable when a certain condition is met
            val drawable = ContextCompat.getDrawable(context, R.drawable.ic_gem_icon)
            // Example: a lineHeight of 40 px gives 26 px, keeping the icon smaller than one text
            // line.
            val iconSize = (lineHeight * 0.65).roundToInt()
            drawable?.setBounds(0, 0, iconSize, iconSize)
            // setCompoundDrawables uses the bounds just set, unlike the WithIntrinsicBounds form
            // below; the icon goes in the right slot.
            setCompoundDrawables(null, null, drawable, null)
            setOnClickListener {
                // The context must be an ActivityFragmentManager, or the cast throws
                // ClassCastException on tap.
                val marketPlacePlus = BottomSheetMarketplacePlus()
                (context as ActivityFragmentManager)?.showBottomSheetDialogFragment(marketPlacePlus)
            }
        } else {
            // Passing 0 for every slot removes all compound drawables.
            setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            setOnClickListener(null)
            // A null listener leaves the view clickable; clearing it lets the row take the tap.
            isClickable = false
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
        const val UNSET = 0
    }
}
