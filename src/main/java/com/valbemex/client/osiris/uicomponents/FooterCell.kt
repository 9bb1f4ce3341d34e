/*
 * A footer row that inflates footer_view into itself and exposes its footer text through binding.
 */
package com.valbemex.client.osiris.uicomponents

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.o_2
import app.ui.binding.PillRowBinding
import com.valbemex.client.R

class FooterCell(context: Context, attributeSet: AttributeSet) :
    ConstraintLayout(context, attributeSet) {
    @JvmField val binding: PillRowBinding

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.footer_view, this, false)
        addView(view)
        // If the layout lacks footerText, construction stops with a NullPointerException naming
        // the resource.
        val footerText = o_2.l(view, R.id.footerText) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.footerText)
            )
        val layout = view as ConstraintLayout
        // The inflated layout is passed twice, in the binding's first and last positions.
        binding = PillRowBinding(layout, footerText, layout)
    }
}
