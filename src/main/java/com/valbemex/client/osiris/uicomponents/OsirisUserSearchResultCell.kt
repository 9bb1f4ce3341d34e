/*
 * Builds a search-result row as a ConstraintLayout. The constructor inflates the result tile
 * layout straight into this view and casts the o_2.l result for each expected child, throwing on a
 * null result. It then bundles the checked children into a ResultCellFieldsBinding that is exposed
 * as binding, and the row takes the current configuration's layout direction. Nothing in the class
 * changes after construction, so binding is the only handle other code gets on the row's views.
 */
package com.valbemex.client.osiris.uicomponents

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.o_2
import app.ui.binding.ResultCellFieldsBinding
import com.valbemex.client.R
import com.valbemex.client.view.EntityPill

class OsirisUserSearchResultCell : ConstraintLayout {

    val binding: ResultCellFieldsBinding

    constructor(androidContext: Context, attrs: AttributeSet) : super(androidContext, attrs) {
        // Inflating with attachToRoot true makes this cell the parent of the layout's children, so
        // every lookup below runs against this rather than a separate inflated root.
        LayoutInflater
                .from(androidContext)
                .inflate(R.layout.osiris_user_search_result_tile,this,true)
        // Every child view of the layout is required; the first missing one is reported
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

        val checkBox = o_2.l(this, R.id.check_box) as AppCompatCheckBox?
            ?: throw missingView(R.id.check_box)
        val attribute1 = o_2.l(this, R.id.userAttribute1TextView) as TextView?
            ?: throw missingView(R.id.userAttribute1TextView)
        val attribute2 = o_2.l(this, R.id.userAttribute2TextView) as TextView?
            ?: throw missingView(R.id.userAttribute2TextView)
        val attribute3 = o_2.l(this, R.id.userAttribute3TextView) as TextView?
            ?: throw missingView(R.id.userAttribute3TextView)
        val attribute4 = o_2.l(this, R.id.userAttribute4TextView) as TextView?
            ?: throw missingView(R.id.userAttribute4TextView)
        val entityPill = o_2.l(this, R.id.userEntityPill) as EntityPill?
            ?: throw missingView(R.id.userEntityPill)
        val userName = o_2.l(this, R.id.userNameTextView) as TextView?
            ?: throw missingView(R.id.userNameTextView)
        // viewBegin is only checked for presence; its result is dropped and it has no slot in the
        // binding.
        o_2.l(this, R.id.viewBegin) as View?
            ?: throw missingView(R.id.viewBegin)
        // The binding takes this cell as its root, then the seven checked children in the order
        // its constructor lists them.
        binding = ResultCellFieldsBinding(
            this,
            checkBox,
            attribute1,
            attribute2,
            attribute3,
            attribute4,
            entityPill,
            userName
        )
        // Set after the binding so the row follows the locale's direction, mirroring for
        // right-to-left configurations.
        layoutDirection = androidContext.resources.configuration.layoutDirection
    }
}
